/*
 * Starts WebDetailActivity3 with no extras from the home fragment's host activity when clicked;
 * HomeFragment attaches it to the ll_main21 layout.
 */
package app.home.shortcut;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talleto.battery.power.saver.ui.web.WebDetailActivity3;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

public final class WebDetailClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public WebDetailClickListener(HomeFragment homeFragment) {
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
        AnkoInternals.internalStartActivity(requireActivity, WebDetailActivity3.class, pairs);
    }
}
