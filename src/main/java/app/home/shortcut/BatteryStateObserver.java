/*
 * Keeps the home screen's charge-status label in step with the battery state published by
 * BatteryViewModel. For each update it logs a connect or disconnect line and sets the tv_14 text
 * view to a charging or not-charging label in the matching color. It then subscribes
 * ChargeStateObserver to the view model's charge state. The text view is found through the
 * fragment's view cache, so updates must arrive while the fragment's view exists; otherwise the
 * lookup yields null and setText throws.
 */
package app.home.shortcut;

import android.widget.TextView;
import android.util.Log;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.vm.BatteryViewModel;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import app.common.base.util.AppLog;
import app.battery.power.saver.core.bean.BatteryState;

public final class BatteryStateObserver implements Observer {
    public final HomeFragment fragment;
    public final BatteryViewModel batteryViewModel;
    /** One observer for all updates: LiveData ignores observing it again with the same owner. */
    private final ChargeStateObserver chargeStateObserver;

    public BatteryStateObserver(HomeFragment homeFragment, BatteryViewModel batteryViewModel) {
        this.fragment = homeFragment;
        this.batteryViewModel = batteryViewModel;
        this.chargeStateObserver = new ChargeStateObserver(homeFragment);
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        // The LiveData must carry BatteryState values; a null update would throw when the charging
        // flag is read below.
        BatteryState batteryState = (BatteryState) obj;
        // Both checks throw NullPointerException if the observer was built with null arguments,
        // before any view is touched.
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(batteryViewModel, "$batteryViewModel");
        if (batteryState.charging) {
            Object[] contents = {"battery connect"};
            AppLog.log(Log.ERROR, AppLog.CONFIG.getTag(), contents);
            ((TextView) homeFragment.findCachedView(R.id.tv_14)).setText("充电中");
            ((TextView) homeFragment.findCachedView(R.id.tv_14)).setTextColor(homeFragment.getResources().getColor(R.color.battery_charging));
        } else {
            Object[] contents = {"battery disconnect"};
            AppLog.log(Log.ERROR, AppLog.CONFIG.getTag(), contents);
            ((TextView) homeFragment.findCachedView(R.id.tv_14)).setText("未充电");
            ((TextView) homeFragment.findCachedView(R.id.tv_14)).setTextColor(homeFragment.getResources().getColor(R.color.battery_not_charging));
        }
        // The fragment is the lifecycle owner, so this subscription is dropped when the fragment
        // is destroyed. Later updates pass the same observer, so it is registered once.
        batteryViewModel.chargeState.observe(homeFragment, chargeStateObserver);
    }
}
