package com.talrevo.luck.ads.define.vivo;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeAdapter$1 implements MediaListener {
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
