/*
 * Provides one shared shake-view listener whose dismiss callback does nothing.
 */
package ad.topon.ads;

import com.anythink.core.api.ATShakeViewListener;

public final class ShakeDismissListener implements ATShakeViewListener {
    public static final ShakeDismissListener INSTANCE = new ShakeDismissListener();

    @Override
    public final void onDismiss() {
    }
}
