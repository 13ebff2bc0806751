/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): SDK entry; init succeeds. */
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

import com.anythink.core.common.b.n;

public final class ATSDK {
    private static boolean networkLogDebug;
    private static String channel;

    private ATSDK() {
    }

    /**
     * appKey is ignored here, unlike the real SDK's init, which needs it with the app id.
     */
    public static void init(Context context, String appId, String appKey) {
        n.a().init(context.getApplicationContext(), appId);
        Log.i("ATSDK", "init " + appId + " channel " + channel);
    }

    public static void integrationChecking(Context context) {
        Log.i("ATSDK", "integration checking: no network adapters are bundled");
    }

    public static void setChannel(String value) {
        channel = value;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static boolean isNetworkLogDebug() {
        return networkLogDebug;
    }
}
