/*
 * Stateless click listener with an empty onClick, exposed through one static shared instance.
 */
package welvatra.main.listeners;

import android.view.View;

/** No-op click listener. */
public final class MainEmptyClickListener implements View.OnClickListener {
    public static final MainEmptyClickListener instance = new MainEmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
