/*
 * Click handler that picks a vendor-specific permission flow on PremissActivity by comparing its
 * manufacturer field with two fixed names. Any other value leaves the click with no effect.
 */
package app.feedback;

import android.view.View;

import com.talleto.battery.power.saver.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the vendor-specific permission flow on Xiaomi or vivo devices.
 */
public final class PremissRomCheckListener implements View.OnClickListener {
    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // areEqual accepts a null manufacturer and compares with case-sensitive equals, so only
        // the exact spelling selects a flow.
        if (Intrinsics.areEqual("Xiaomi", activity.manufacturer)) {
            activity.grantXiaomiPermission(activity);
        }
        // This is a separate if rather than else-if, but the two names differ, so at most one flow
        // starts.
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            activity.grantVivoPermission(activity);
        }
    }

    public PremissRomCheckListener(PremissActivity activity) {
        this.activity = activity;
    }
}
