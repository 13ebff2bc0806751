/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): a network adapter's init result. */
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String message);
}
