/*
 * Click listener that does nothing when clicked; being stateless, it is exposed as one static
 * shared instance.
 */
package welvatra.main.listeners;

import android.view.View;

/**
 * No-op click listener.
 */
public final class MainDummyClickListener implements View.OnClickListener {
    public static final MainDummyClickListener instance = new MainDummyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
