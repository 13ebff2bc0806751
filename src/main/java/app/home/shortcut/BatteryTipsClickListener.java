/*
 * Click handler that starts BatteryTipsActivity from the home fragment's host activity through
 * Anko's internal launcher.
 */
package app.home.shortcut;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talleto.battery.power.saver.ui.mine.BatteryTipsActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

public final class BatteryTipsClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public BatteryTipsClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // An empty pair array means the started activity receives no extras.
        Pair[] pairs = new Pair[0];
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        FragmentActivity requireActivity = homeFragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        AnkoInternals.internalStartActivity(requireActivity, BatteryTipsActivity.class, pairs);
    }
}
