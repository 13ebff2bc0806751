package app.home.shortcut;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the system power-usage summary screen. The context check throws on failure; on a device
 * where no activity handles the action, the launch is skipped.
 */
public final class PowerUsageClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public PowerUsageClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
        Context context = homeFragment.getContext();
        Intrinsics.checkNotNull(context);
        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            homeFragment.startActivity(intent);
        }
    }
}
