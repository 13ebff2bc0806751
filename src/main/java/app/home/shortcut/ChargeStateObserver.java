/*
 * A lifecycle Observer kept per HomeFragment; each change is logged at INFO under the app tag as
 * "charging" followed by the value's toString().
 */
package app.home.shortcut;

import androidx.lifecycle.Observer;
import android.util.Log;

import app.common.base.util.AppLog;

/** Logs whether a charger is connected, while the home screen lives. */
public final class ChargeStateObserver implements Observer {
    public final HomeFragment fragment;

    public ChargeStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AppLog.log(Log.INFO, AppLog.CONFIG.getTag(), "charging", obj);
    }
}
