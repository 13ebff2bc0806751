/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): native ad API. No ad source fills, so
 * makeAdRequest ends in onNativeAdLoadFail and getNativeAd answers null. */
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATShakeViewListener
import com.anythink.core.api.AdError

interface ATNativeNetworkListener {
    fun onNativeAdLoaded()
    fun onNativeAdLoadFail(adError: AdError)
}

interface ATNativeEventListener {
    fun onAdImpressed(view: ATNativeAdView, adInfo: ATAdInfo?)
    fun onAdClicked(view: ATNativeAdView, adInfo: ATAdInfo?)
    fun onAdVideoStart(view: ATNativeAdView)
    fun onAdVideoProgress(view: ATNativeAdView, progress: Int)
    fun onAdVideoEnd(view: ATNativeAdView)
}

abstract class ATNativeDislikeListener {
    abstract fun onAdCloseButtonClick(view: ATNativeAdView?, adInfo: ATAdInfo?)
}

class ATNative(context: Context, placementId: String, private val listener: ATNativeNetworkListener?) {
    /**
     * This stub drops the status listener and the local extras, which the real SDK keeps for its
     * ad source requests.
     */
    fun setAdSourceStatusListener(listener: ATAdSourceStatusListener) {}
    fun setLocalExtra(localExtra: Map<String, Any>) {}
    fun getNativeAd(): NativeAd? = null
    /**
     * The failure is reported at once, inside this call, where the real SDK answers only after its
     * network request ends.
     */
    fun makeAdRequest() {
        listener?.onNativeAdLoadFail(AdError.noFill())
    }
}

interface NativeAd {
    val isNativeExpress: Boolean
    val adMaterial: ATNativeMaterial?
    fun setNativeEventListener(listener: ATNativeEventListener)
    fun setDislikeCallbackListener(listener: ATNativeDislikeListener)
    fun renderAdContainer(view: ATNativeAdView?, selfRenderView: View?)
    fun prepare(view: ATNativeAdView?, info: ATNativePrepareInfo?)
    fun destory()
}

interface ATNativeMaterial {
    val title: String?
    val descriptionText: String?
    val adIconView: View?
    val iconImageUrl: String?
    val callToActionText: String?
    val mainImageUrl: String?
    val mainImageHeight: Int
    val mainImageWidth: Int
    fun getAdMediaView(vararg params: Any): View?
    fun getShakeView(width: Int, height: Int, listener: ATShakeViewListener): View?
}

class ATNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun destory() {
        removeAllViews()
        (parent as? ViewGroup)?.removeView(this)
    }
}

class ATNativeImageView(context: Context) : ImageView(context) {
    /** Loading pictures is not rebuilt: the view keeps the address only. */
    fun setImage(url: String?) {
        contentDescription = url
    }
}

open class ATNativePrepareInfo {
    var titleView: View? = null
    var descView: View? = null
    var iconView: View? = null
    var ctaView: View? = null
    var mainImageView: View? = null
    var closeView: View? = null
    var clickViewList: List<View>? = null
    var choiceParams: FrameLayout.LayoutParams? = null
    fun setChoiceViewLayoutParams(params: FrameLayout.LayoutParams) {
        choiceParams = params
    }
}

class ATNativePrepareExInfo : ATNativePrepareInfo() {
    var creativeClickViews: List<View>? = null
    fun setCreativeClickViewList(views: List<View>) {
        creativeClickViews = views
    }
}
