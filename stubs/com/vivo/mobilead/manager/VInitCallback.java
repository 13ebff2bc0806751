/* Stand-in for the vivo ads SDK (com.vivo.mobilead.*, not served): init result. */
package com.vivo.mobilead.manager;

public interface VInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
