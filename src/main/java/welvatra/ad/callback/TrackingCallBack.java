package welvatra.ad.callback;

import android.app.Activity;

import com.talrevo.base.mode.YAdError;
import com.talrevo.base.ybase.JuliangAnalytics;
import com.talrevo.luck.listener.YResultCallBack;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import ad.analytics.AdAnalytics;

/**
 * Turns load outcomes for one ad type and page into analytics. A failure is sent as a show-failed
 * event, and a success as a fill report with elapsed time.
 */
public final class TrackingCallBack extends YResultCallBack {
    public final Activity activity;
    public final int adType;
    public final long startTime;

    public TrackingCallBack(Activity activity, int adType, long startTime) {
        this.activity = activity;
        this.adType = adType;
        this.startTime = startTime;
    }

    @Override
    public void onAdLoadFail(String luckId, YAdError yAdError) {
        // The page name is the activity's simple class name. It is null without an activity, and
        // putOpt then leaves ad_page out.
        Class<?> cls = activity == null ? null : activity.getClass();
        String simpleName = cls == null ? null : cls.getSimpleName();
        // This check is outside the try, so a null luckId throws before anything is reported.
        Intrinsics.checkNotNull(luckId);
        Intrinsics.checkNotNullParameter(luckId, "luckId");
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.putOpt("ad_sdk", 0);
            jSONObject.putOpt("ad_platform", "");
            jSONObject.putOpt("ad_id", "");
            jSONObject.putOpt("ad_type", adType);
            jSONObject.putOpt("ad_page", simpleName);
            jSONObject.putOpt("ad_placement_name", "");
            jSONObject.putOpt("ad_placement_id", "");
            jSONObject.putOpt("ad_physical_id", luckId);
            jSONObject.putOpt("ad_ecpm", 0);
            jSONObject.putOpt("ad_app_name", "");
            // A null yAdError throws here. The catch below only prints it, and no event is sent.
            jSONObject.putOpt("error_info", yAdError.getErrorInfo());
            JuliangAnalytics.INSTANCE.ad_show_failed(jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoadSuccess(String luckId) {
        // Elapsed time is |now - startTime|. For example, startTime 1000 and now 3500 give 2500.
        // The abs keeps it non-negative if the clock goes backwards.
        long currentTimeMillis = System.currentTimeMillis();
        AdAnalytics.Companion companion = AdAnalytics.companion;
        Class<?> cls = activity == null ? null : activity.getClass();
        Intrinsics.checkNotNull(luckId);
        // mask 32 leaves the last argument at its default value
        AdAnalytics.Companion.reportAdFilled(companion, cls == null ? null : cls.getSimpleName(), luckId, this.adType, null, Math.abs(currentTimeMillis - this.startTime), null, 32);
    }
}
