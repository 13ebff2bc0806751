/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): the SDK's resource lookup (obfuscated name i):
 * a(context, name, type) is the id of resource name of that type in the app, 0 if none. */
package com.anythink.core.common.o;

import android.content.Context;

public final class i {
    public static int a(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
