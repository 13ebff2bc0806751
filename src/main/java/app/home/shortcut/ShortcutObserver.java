/*
 * Casts each value to UpdateInfo and logs one INFO line: code 1 gives "update available: " plus
 * the url, and any other code gives "update none".
 */
package app.home.shortcut;

import androidx.lifecycle.Observer;
import android.util.Log;

import app.common.base.util.AppLog;
import app.model.UpdateInfo;

/** Shared stateless instance. Logs the update check's answer. */
public final class ShortcutObserver implements Observer {
    public static final ShortcutObserver INSTANCE = new ShortcutObserver();

    @Override
    public final void onChanged(Object obj) {
        UpdateInfo info = (UpdateInfo) obj;
        AppLog.log(Log.INFO, AppLog.CONFIG.getTag(), "update", info.getCode() == 1 ? "available: " + info.getUrl() : "none");
    }
}
