/*
 * Logs, under the tag YSky, which plan result YSky reported; it has no other effect on the app.
 */
package demo.luck.main.callback;

import android.util.Log;

import com.talrevo.base.YSky;

/** The demo app's answer to YSky.isAdPlan: logs whether the plan shows ads. */
public final class AdPlanCallback implements YSky.PlanCallback {
    @Override
    public void onResult(boolean isShow) {
        Log.i("YSky", "ad plan: " + (isShow ? "show ads" : "no ads"));
    }
}
