/*
 * Click handler that opens a vendor permission page through XRomUtil when ProtectActivity's
 * manufacturer exactly matches one of two fixed names. It then posts a
 * ProtectRomSettingsUsageOpener to the activity's handler with a 500 ms delay.
 */
package app.feedback;

import android.view.View;

import com.talrevo.base.yuts.XRomUtil;
import com.talleto.battery.power.saver.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

/** Opens the vendor permission page on Xiaomi or vivo devices, then posts a delayed follow-up task. */
public final class ProtectRomSettingsListener implements View.OnClickListener {
    public final ProtectActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Intrinsics.areEqual("Xiaomi", activity.manufacturer)) {
            XRomUtil.openXiaomiPermissionPage(activity);
        }
        // This is a separate check, but the names cannot both match, so one page at most is
        // opened.
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            XRomUtil.openVivoPermissionPage(activity);
        }
        // Posted on every click, matched or not, 500 ms later on the activity's handler.
        activity.handler.postDelayed(new ProtectRomSettingsUsageOpener(activity), 500L);
    }

    public ProtectRomSettingsListener(ProtectActivity activity) {
        this.activity = activity;
    }
}
