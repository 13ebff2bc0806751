/*
 * Click listener whose onClick does nothing; it holds no state, so a single shared instance is
 * kept in a static field.
 */
package app.feedback;

import android.view.View;

/** No-op click listener. */
public final class SettingNoopClickListener implements View.OnClickListener {
    public static final SettingNoopClickListener instance = new SettingNoopClickListener();

    @Override
    public final void onClick(View view) {
    }
}
