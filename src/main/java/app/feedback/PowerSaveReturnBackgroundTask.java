/*
 * Runnable that sets the tv_return label on PowerSaveActivity to the power_return_off drawable. It
 * is the counterpart of the task that sets power_return_on, so the last of the two to run decides
 * how the label looks.
 */
package app.feedback;

import android.view.View;
import android.widget.TextView;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;

/** Sets the background of the return label. */
public final class PowerSaveReturnBackgroundTask implements Runnable {
    public final PowerSaveActivity activity;

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        View returnLabel = (TextView) activity._$_findCachedViewById(R.id.tv_return);
        // Throws if the tv_return view is not found, so a missing label fails here before any
        // background is set.
        Intrinsics.checkNotNullExpressionValue(returnLabel, "tv_return");
        Intrinsics.checkParameterIsNotNull(returnLabel, "receiver$0");
        returnLabel.setBackgroundResource(R.drawable.power_return_off);
    }

    public PowerSaveReturnBackgroundTask(PowerSaveActivity activity) {
        this.activity = activity;
    }
}
