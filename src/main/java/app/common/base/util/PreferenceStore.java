/*
 * Each instance wraps one SharedPreferences file, and every getInstance or preferences call builds
 * a new wrapper. Writes go through apply, which updates memory at once and saves to disk in the
 * background.
 */
package app.common.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's preference store: persistent SharedPreferences, the default file or a named one.
 * getString gives "" for a missing key.
 */
public final class PreferenceStore {
    private static final String DEFAULT_NAME = "app_prefs";

    public final SharedPreferences preferences;

    private PreferenceStore(String name) {
        // Utils.getApp() supplies the application context, so the store needs no activity, and
        // MODE_PRIVATE keeps the file to this app.
        this.preferences = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance() {
        return preferences(DEFAULT_NAME);
    }

    public static PreferenceStore preferences(String name) {
        return new PreferenceStore(name);
    }

    /** Counts a reported event under "report_count" in the default store. */
    public static void report() {
        PreferenceStore store = getInstance();
        // Read, add, write: a missing key counts as 0, so the first report stores 1 and the next
        // one stores 2.
        store.putInt("report_count", store.preferences.getInt("report_count", 0) + 1);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
