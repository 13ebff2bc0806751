/*
 * Idles the main looper, tests the condition and sleeps 20 ms, over and over, until the condition
 * holds or five seconds of wall-clock time pass, so work finished on other threads can post its
 * callbacks meanwhile.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds, for at most five seconds (network calls). */
public final class Waits {
    private Waits() {
    }

    public static boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller and answers false, as a timeout
                // does.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
