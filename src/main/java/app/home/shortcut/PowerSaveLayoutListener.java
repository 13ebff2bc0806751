/*
 * Starts PowerSaveActivity with no extras from the home fragment's host activity when clicked;
 * HomeFragment attaches it to the ll_main5 layout.
 */
package app.home.shortcut;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talleto.battery.power.saver.ui.mine.PowerSaveActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

public final class PowerSaveLayoutListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public PowerSaveLayoutListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Pair[] pairs = new Pair[0];
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        FragmentActivity requireActivity = homeFragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        AnkoInternals.internalStartActivity(requireActivity, PowerSaveActivity.class, pairs);
    }
}
