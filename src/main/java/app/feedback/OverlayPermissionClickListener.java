/*
 * Opens the screen where the user grants PremissActivity's app the draw-over-other-apps
 * permission. One manufacturer string is handed to an activity method of its own; every other
 * device gets the standard overlay settings screen for this package.
 */
package app.feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talleto.battery.power.saver.ui.mine.PremissActivity;

import app.util.text.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final PremissActivity activity;

    public OverlayPermissionClickListener(PremissActivity premissActivity) {
        this.activity = premissActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The match is exact and case-sensitive. A null manufacturer fails it and takes the
        // generic path.
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            activity.openVivoPermission(activity);
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "context");
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        // The package: URI opens this app's own entry, not the full list of apps.
        intent.setData(Uri.parse(StringHelper.newBuilder("package:").append(activity.getPackageName()).toString()));
        activity.startActivity(intent);
    }
}
