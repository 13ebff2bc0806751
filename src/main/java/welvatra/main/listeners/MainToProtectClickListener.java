/*
 * Click handler that starts ProtectActivity from MainActivity with an explicit intent.
 * MainActivity is not finished, and a null activity fails the check before the launch.
 */
package welvatra.main.listeners;

import android.content.Intent;
import android.view.View;

import com.talleto.battery.power.saver.ui.MainActivity;
import com.talleto.battery.power.saver.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

/** Opens ProtectActivity from the main screen. */
public final class MainToProtectClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, ProtectActivity.class));
    }

    public MainToProtectClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
