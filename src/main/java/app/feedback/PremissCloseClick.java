/*
 * Click handler that finishes the held PremissActivity and closes that screen; the clicked view is
 * ignored.
 */
package app.feedback;

import android.view.View;

import com.talleto.battery.power.saver.ui.mine.PremissActivity;

public final class PremissCloseClick implements View.OnClickListener {
    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        PremissActivity premissActivity = this.activity;
        premissActivity.finish();
    }

    public PremissCloseClick(PremissActivity premissActivity) {
        this.activity = premissActivity;
    }
}
