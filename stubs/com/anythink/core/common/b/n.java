/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): the SDK's internal manager (obfuscated name n),
 * holding the context and app id that ATSDK.init gave: f() the context, o() the app id. */
package com.anythink.core.common.b;

import android.content.Context;

public final class n {
    private static final n INSTANCE = new n();
    private Context context;
    private String appId;

    public static n a() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public Context f() {
        return context;
    }

    public String o() {
        return appId;
    }
}
