/*
 * Reads the app's own version name through the PackageManager of the application that Utils.getApp
 * returns.
 */
package lib.app;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

/** Facts about the installed app. */
public final class AppInfo {
    /**
     * Private, so the class is not instantiated from outside.
     */
    private AppInfo() {
    }

    /** The version name from the package, "" when the package can't be read. */
    public static String getAppVersionName() {
        try {
            String name = Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0).versionName;
            // A package with no version name also yields "" here.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
