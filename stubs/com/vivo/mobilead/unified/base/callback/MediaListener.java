/* Stand-in for the vivo ads SDK (com.vivo.mobilead.*, not served): video playback callbacks. */
package com.vivo.mobilead.unified.base.callback;

public interface MediaListener {
    void onVideoCached();
    void onVideoStart();
    void onVideoPlay();
    void onVideoPause();
    void onVideoCompletion();
}
