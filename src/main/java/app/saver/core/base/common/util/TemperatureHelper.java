/*
 * An eagerly created singleton with no state; getInstance always returns the same object.
 */
package app.saver.core.base.common.util;

/** The app's one temperature helper. */
public final class TemperatureHelper {
    private static final TemperatureHelper INSTANCE = new TemperatureHelper();

    private TemperatureHelper() {
    }

    public static TemperatureHelper getInstance() {
        return INSTANCE;
    }
}
