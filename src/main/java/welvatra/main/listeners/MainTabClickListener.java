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
        // Tapping an already selected tab does nothing, so no second transaction is built or
        // finished.
        if (!((LinearLayout) activity._$_findCachedViewById(R.id.ll_two)).isSelected()) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // Transaction created directly on the fragment manager (beginTransaction()).
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");

            HomeFragment currentHome = activity.homeFragment;
            // On the first selection the field is still null, so this step is skipped.
            if (currentHome != null) {
                Intrinsics.checkNotNull(currentHome);
                transaction.hide(currentHome);
            }

            ((LinearLayout) activity._$_findCachedViewById(R.id.ll_one)).setSelected(false);
            ((LinearLayout) activity._$_findCachedViewById(R.id.ll_three)).setSelected(false);
            ((LinearLayout) activity._$_findCachedViewById(R.id.ll_two)).setSelected(false);
            ((TextView) activity._$_findCachedViewById(R.id.tv_one)).setTextColor(activity.getResources().getColor(2131099761));
            ((TextView) activity._$_findCachedViewById(R.id.tv_two)).setTextColor(activity.getResources().getColor(2131099761));
            ((TextView) activity._$_findCachedViewById(R.id.tv_three)).setTextColor(activity.getResources().getColor(2131099761));
            ((ImageView) activity._$_findCachedViewById(R.id.iv_one)).setImageResource(2131558461);
            ((ImageView) activity._$_findCachedViewById(R.id.iv_two)).setImageResource(2131558413);
            ((ImageView) activity._$_findCachedViewById(R.id.iv_three)).setImageResource(2131558476);

            // The status bar setup runs on every switch to this tab, before the fragment is added
            // or reused.
            ImmersionBar immersion = ImmersionBar.with(activity);
            immersion.statusBarDarkFont(true, 0.2f);
            immersion.init();

            HomeFragment existingHome = activity.homeFragment;
            // The first selection creates the fragment and stores it on the activity. Later taps
            // reuse that instance instead of adding another.
            if (existingHome == null) {
                HomeFragment fragment = new HomeFragment();
                activity.homeFragment = fragment;
                Intrinsics.checkNotNull(fragment);
                transaction.add(2131296798, fragment);
            } else {
                Intrinsics.checkNotNull(existingHome);
                transaction.show(existingHome);
            }

            ((TextView) activity._$_findCachedViewById(R.id.tv_two)).setTextColor(activity.getResources().getColor(2131099745));
            ((ImageView) activity._$_findCachedViewById(R.id.iv_two)).setImageResource(2131558413);
            ((LinearLayout) activity._$_findCachedViewById(R.id.ll_two)).setSelected(true);
            transaction.commit();
        }
    }

    /**
     * The activity must not be null; onClick checks it on every call and fails otherwise.
     */
    public MainTabClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
