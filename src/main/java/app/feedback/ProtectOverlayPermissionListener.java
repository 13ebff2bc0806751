/*
 * Click handler that opens an overlay-permission page for ProtectActivity. It uses a vendor page
 * through XRomUtil when the manufacturer matches one fixed name, and otherwise the standard
 * MANAGE_OVERLAY_PERMISSION screen for this app. On both paths it then posts a UsageDialogRunnable
 * to the activity's handler.
 */
package app.feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talrevo.base.yuts.XRomUtil;
import com.talleto.battery.power.saver.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the overlay permission settings (the vendor page on vivo devices),
 * then posts a delayed follow-up task.
 */
public final class ProtectOverlayPermissionListener implements View.OnClickListener {
    public final ProtectActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The comparison is null-tolerant and case-sensitive; every other value, including null,
        // takes the standard settings branch.
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            XRomUtil.openVivoPermissionPage(activity);
        } else {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse(new StringBuilder("package:").append(activity.getPackageName()).toString()));
            activity.startActivity(intent);
        }
        // Posted on both branches, 500 ms after the page launch is requested, on the activity's
        // handler.
        activity.handler.postDelayed(new UsageDialogRunnable(activity), 500L);
    }

    public ProtectOverlayPermissionListener(ProtectActivity activity) {
        this.activity = activity;
    }
}
