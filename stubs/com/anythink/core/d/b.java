/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): the app's SDK settings (obfuscated name b),
 * fetched from the SDK's server by the real SDK. Nothing is fetched here, so no placement has
 * settings: b(id) answers null. */
package com.anythink.core.d;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class b {
    private final Map<String, a> placements = new HashMap<>();

    public static b a(Context context) {
        return new b();
    }

    public a b(String placementId) {
        return placements.get(placementId);
    }
}
