/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): shake view callback. */
package com.anythink.core.api;

public interface ATShakeViewListener {
    void onDismiss();
}
