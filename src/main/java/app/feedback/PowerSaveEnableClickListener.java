/*
 * Confirms the power-saving choices on PowerSaveActivity by checking the two mode switches,
 * iv_setting_remind and iv_setting_remind4. It either closes the screen with a long toast or shows
 * one of two short error toasts.
 */
package app.feedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveEnableClickListener implements View.OnClickListener {
    public final PowerSaveActivity activity;

    public PowerSaveEnableClickListener(PowerSaveActivity powerSaveActivity) {
        this.activity = powerSaveActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // iv_setting_remind4 switched on with an empty et_price is rejected first.
        // TextUtils.isEmpty treats null or zero length as empty, so a lone space passes.
        if (((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind4)).isSelected() && TextUtils.isEmpty(((EditText) activity._$_findCachedViewById(R.id.et_price)).getText())) {
            Toast.makeText(activity, "请设置电量百分比！", Toast.LENGTH_SHORT).show();
        } else if (((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind)).isSelected() || ((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind4)).isSelected()) {
            Toast.makeText(activity, "开启成功！", Toast.LENGTH_LONG).show();
            activity.finish();
        } else {
            Toast.makeText(activity, "请设置省电方案！", Toast.LENGTH_SHORT).show();
        }
    }
}
