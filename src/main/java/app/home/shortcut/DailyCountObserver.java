/*
 * Raises a per-day counter in PreferenceStore toward the daily count reported by the view model,
 * by one step per update; null updates are ignored.
 */
package app.home.shortcut;

import com.talrevo.base.yuts.XRomUtil;

import java.util.Date;

import androidx.lifecycle.Observer;
import app.battery.power.saver.core.bean.DailyCount;
import app.common.base.util.PreferenceStore;

public final class DailyCountObserver implements Observer {
    public static final DailyCountObserver INSTANCE = new DailyCountObserver();

    @Override
    public final void onChanged(Object obj) {
        DailyCount dailyCount = (DailyCount) obj;
        if (dailyCount != null) {
            PreferenceStore instance = PreferenceStore.getInstance();
            String key = "" + XRomUtil.formatDate(new Date());
            // The key is built from today's date via XRomUtil.formatDate; -1 means nothing is
            // stored for today yet.
            int count = instance.preferences.getInt(key, -1);
            // E.g. stored -1 and count 3: -1 < 2, so 0 is written.
            if (count < dailyCount.count - 1) {
                PreferenceStore instance2 = PreferenceStore.getInstance();
                String key2 = "" + XRomUtil.formatDate(new Date());
                count++;
                instance2.putInt(key2, count);
            }
        }
    }
}
