/*
 * An immutable holder whose code is set once in the constructor.
 */
package app.battery.power.saver.ui.model;

/** The result code a permission request came back with. */
public final class PermissionResult {
    public final int code;

    public PermissionResult(int code) {
        this.code = code;
    }
}
