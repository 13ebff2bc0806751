package com.talrevo.luck.ads.define.vivo;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeAdapter$1 implements MediaListener {

}
