/*
 * A lifecycle Observer whose value is cast to DeviceInfo; a non-null record logs at INFO as, for
 * example, "device a1 visits 3", and a null device id prints as "null".
 */
package app.home.shortcut;

import androidx.lifecycle.Observer;
import android.util.Log;

import app.common.base.util.AppLog;
import app.model.DeviceInfo;

/** Shared stateless instance. Logs the device record that the server keeps; null is ignored. */
public final class DeviceInfoObserver implements Observer {
    public static final DeviceInfoObserver INSTANCE = new DeviceInfoObserver();

    @Override
    public final void onChanged(Object obj) {
        DeviceInfo info = (DeviceInfo) obj;
        if (info != null) {
            AppLog.log(Log.INFO, AppLog.CONFIG.getTag(), "device", info.getDeviceId(), "visits", info.getVisits());
        }
    }
}
