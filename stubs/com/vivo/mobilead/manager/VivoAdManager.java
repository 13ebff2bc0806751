/* Stand-in for the vivo ads SDK (com.vivo.mobilead.*, not served): init succeeds (it fails only without a media id). */
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;

public final class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        if (config.mediaId == null || config.mediaId.isEmpty()) {
            callback.onFailure(402, "media id is empty");
        } else {
            callback.onSuccess();
        }
    }
}
