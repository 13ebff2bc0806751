/*
 * Builds one TopOn splash request per call, setting activity, container, placement and style
 * before onLoad starts it; the dismiss and the failure callbacks both lead to the same onEnd, so
 * the caller continues whichever way the ad ends.
 */
package adkit.sdk.core.listener

import ad.topon.ads.TopOnSplashAd
import android.app.Activity
import android.view.ViewGroup
import com.talrevo.base.mode.YATAdInfo
import com.talrevo.base.mode.YAdError
import com.talrevo.luck.listener.YPostListener

/**
 * Each constant's position is sent as the ad type, so DEFAULT goes out as 0.
 */
enum class AdStyle { DEFAULT }

/** The splash placement the app's splash ads load from. */
const val SPLASH_LUCK_ID = "YOUR_TOPON_SPLASH_ID"

/** Loads a splash ad into [container] through the TopOn splash wrapper; [onEnd] runs once the ad closes or fails. */
fun showSplashAd(activity: Activity, container: ViewGroup, onEnd: () -> Unit, style: AdStyle) {
    TopOnSplashAd().setActivity(activity).setViewGroup(container).setLuckId(SPLASH_LUCK_ID).setType(style.ordinal)
        .setYPostListener(object : YPostListener() {
            override fun onAdDismiss(adInfo: YATAdInfo?) = onEnd()
            override fun onFail(adError: YAdError?, yatAdInfo: YATAdInfo?) = onEnd()
        }).onLoad()
}
