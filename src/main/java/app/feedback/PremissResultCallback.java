/*
 * Observer bound to a PremissActivity. Each changed value is cast to PermissionResult, and its
 * code field is read into a local variable.
 */
package app.feedback;

import androidx.lifecycle.Observer;

import com.talleto.battery.power.saver.ui.mine.PremissActivity;

import app.battery.power.saver.ui.model.PermissionResult;

import kotlin.jvm.internal.Intrinsics;

/** Observes permission results; only reads the result code. */
public final class PremissResultCallback implements Observer {
    public final PremissActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Expects a non-null PermissionResult; a null value throws at the code read, and any other
        // type throws at this cast.
        PermissionResult result = (PermissionResult) obj;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        int code = result.code;
    }

    public PremissResultCallback(PremissActivity activity) {
        this.activity = activity;
    }
}
