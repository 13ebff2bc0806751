/*
 * One eagerly built instance holds a mutable scale, starting at 1.0, that any caller may read or
 * overwrite.
 */
package app.battery.power.saver.core.config;

/** The app-wide shake settings: the scale that the home screen publishes. */
public final class ShakeSettings {
    private static final ShakeSettings INSTANCE = new ShakeSettings();

    public double scale = 1.0d;

    private ShakeSettings() {
    }

    public static ShakeSettings getInstance() {
        return INSTANCE;
    }
}
