/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): the express module's settings (obfuscated name b). */
package com.anythink.expressad.foundation.g.d;

import android.content.Context;

public class b {
    public static b a(Context context) {
        return new b();
    }
}
