/* Stand-in for the vivo ads SDK (com.vivo.mobilead.*, not served): video playback callbacks. */
package com.vivo.mobilead.unified.base.callback;

public interface MediaListener {
    default void onVideoCached() {}
    default void onVideoStart() {}
    default void onVideoPlay() {}
    default void onVideoPause() {}
    default void onVideoCompletion() {}
}
