/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): the express module's size helper (obfuscated name w):
 * b(context, dp) is dp in pixels. */
package com.anythink.expressad.foundation.h;

import android.content.Context;

public final class w {
    public static int b(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
