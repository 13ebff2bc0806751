/*
 * Receives the two outcomes of an SDK initialisation: onSuccess with no data, or onFail with a
 * message string.
 */
package com.talrevo.luck.listener;

/** The result of LuckHelper.initVivoSdk. */
public interface VivoInitCallback {
    void onSuccess();

    void onFail(String msg);
}
