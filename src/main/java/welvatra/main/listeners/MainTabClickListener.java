/*
 * Click handler for the second tab of MainActivity. When that tab is not already selected, it
 * opens one fragment transaction and hides the stored HomeFragment. It then resets all three tabs
 * to their normal look and switches the status bar to dark font. Next it adds a new HomeFragment
 * or shows the existing one, marks tab two as selected, and commits; clicking the tab while it is
 * already selected does nothing.
 */
package welvatra.main.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import app.home.shortcut.HomeFragment;

/**
 * Selects the second tab: shows its fragment and updates the tab bar
 * styling for the selected state.
 */
public final class MainTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Guards against reselecting: once ll_two is selected by a previous click, no transaction
        // is started, and no views are restyled.
        if (!((LinearLayout) activity._$_findCachedViewById(R.id.ll_two)).isSelected()) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // Transaction created directly on the fragment manager (beginTransaction()).
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Throws if beginTransaction returns null, before any fragment or view is touched.
            Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");

            // This is the same field read again at the show step below, so an existing fragment is
            // hidden and then shown in this one transaction and ends up visible. On the first
            // click it is null, and the hide is skipped.
            HomeFragment currentHome = activity.homeFragment;
            if (currentHome != null) {
                Intrinsics.checkNotNull(currentHome);
                transaction.hide(currentHome);
            }

            ((LinearLayout) activity._$_findCachedViewById(R.id.ll_one)).setSelected(false);
            ((LinearLayout) activity._$_findCachedViewById(R.id.ll_three)).setSelected(false);
            ((LinearLayout) activity._$_findCachedViewById(R.id.ll_two)).setSelected(false);
            ((TextView) activity._$_findCachedViewById(R.id.tv_one)).setTextColor(activity.getResources().getColor(R.color.tab_text_normal));
            ((TextView) activity._$_findCachedViewById(R.id.tv_two)).setTextColor(activity.getResources().getColor(R.color.tab_text_normal));
            ((TextView) activity._$_findCachedViewById(R.id.tv_three)).setTextColor(activity.getResources().getColor(R.color.tab_text_normal));
            ((ImageView) activity._$_findCachedViewById(R.id.iv_one)).setImageResource(R.mipmap.ic_tab_battery);
            ((ImageView) activity._$_findCachedViewById(R.id.iv_two)).setImageResource(R.mipmap.ic_tab_home);
            ((ImageView) activity._$_findCachedViewById(R.id.iv_three)).setImageResource(R.mipmap.ic_tab_mine);

            // Status-bar settings are built on this ImmersionBar and only take effect when init is
            // called two lines below.
            ImmersionBar immersion = ImmersionBar.with(activity);
            immersion.statusBarDarkFont(true, 0.2f);
            immersion.init();

            HomeFragment existingHome = activity.homeFragment;
            // First selection: a HomeFragment is created, stored in the activity so later clicks
            // reuse it, and added to fl_main_container. Later clicks take the else branch and show
            // the stored fragment instead of adding a duplicate.
            if (existingHome == null) {
                HomeFragment fragment = new HomeFragment();
                activity.homeFragment = fragment;
                Intrinsics.checkNotNull(fragment);
                transaction.add(R.id.fl_main_container, fragment);
            } else {
                Intrinsics.checkNotNull(existingHome);
                transaction.show(existingHome);
            }

            ((TextView) activity._$_findCachedViewById(R.id.tv_two)).setTextColor(activity.getResources().getColor(R.color.tab_text_selected));
            ((ImageView) activity._$_findCachedViewById(R.id.iv_two)).setImageResource(R.mipmap.ic_tab_home);
            ((LinearLayout) activity._$_findCachedViewById(R.id.ll_two)).setSelected(true);
            // The view restyling above takes effect immediately, but the hide, add and show only
            // apply once this commit runs. Because all tabs were first reset to normal, and tab
            // two was then given the selected text color and selected state, tab two ends up
            // highlighted, and that selected state also trips the guard on the next click.
            transaction.commit();
        }
    }

    public MainTabClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
