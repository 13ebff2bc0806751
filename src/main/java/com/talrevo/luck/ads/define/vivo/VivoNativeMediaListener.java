/*
 * Implements the ad SDK's MediaListener with empty bodies. It can be handed to the SDK while
 * cached, start, play, pause and completion events change nothing.
 */
package com.talrevo.luck.ads.define.vivo;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/** The vivo native ad's video events; it reacts to none of them. */
public class VivoNativeMediaListener implements MediaListener {
    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoPlay() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoCompletion() {
    }
}
