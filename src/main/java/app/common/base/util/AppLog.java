/*
 * Callers pass a Log priority and AppLog.CONFIG's tag, and log formats the whole line and writes
 * it in one call.
 */
package app.common.base.util;

import android.util.Log;

/** The app's log: a priority of android.util.Log, a tag and the contents joined by spaces. */
public final class AppLog {
    public static final Config CONFIG = new Config("BatterySaver");

    private AppLog() {
    }

    /**
     * Values are joined with single spaces and no leading space: ("device", "a1", 3) becomes
     * "device a1 3"; a null value prints as "null", and no values give an empty message.
     */
    public static void log(int priority, String tag, Object... contents) {
        StringBuilder message = new StringBuilder();
        for (Object content : contents) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(content);
        }
        Log.println(priority, tag, message.toString());
    }

    public static final class Config {
        private final String tag;

        /**
         * The constructor is package-private, so only code in this package, such as CONFIG, can
         * create one.
         */
        Config(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }
}
