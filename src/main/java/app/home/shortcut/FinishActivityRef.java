package app.home.shortcut;

import com.talleto.battery.power.saver.ui.home.FinishActivity;

/**
 * Holds a final reference to a FinishActivity and nothing else.
 */
public final class FinishActivityRef {
    public final FinishActivity activity;

    public FinishActivityRef(FinishActivity finishActivity) {
        this.activity = finishActivity;
    }
}
