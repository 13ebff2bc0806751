/*
 * On click, sends the user to a manufacturer-specific permission screen by calling one of two
 * PremissActivity methods, picked by the activity's manufacturer string.
 */
package app.feedback;

import android.view.View;

import com.talleto.battery.power.saver.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionCheckClickListener implements View.OnClickListener {
    public final PremissActivity activity;

    public PermissionCheckClickListener(PremissActivity premissActivity) {
        this.activity = premissActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Intrinsics.areEqual("Xiaomi", activity.manufacturer)) {
            activity.openXiaomiPermission(activity);
        }
        // This test is not an else branch, but the two strings differ, so at most one screen
        // opens. Any other manufacturer makes the click do nothing.
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            activity.openVivoPermission(activity);
        }
    }
}
