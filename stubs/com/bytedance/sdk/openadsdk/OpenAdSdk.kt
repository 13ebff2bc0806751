/* Stand-in for the CSJ ad network SDK (com.bytedance.sdk.openadsdk.*, not served): init and start
 * succeed; every ad load answers "no fill" through the listener's onError. */
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.content.Context

object TTAdSdk {
    private var config: TTAdConfig? = null
    private var started = false

    interface Callback {
        fun success()
        fun fail(code: Int, msg: String)
    }

    @JvmStatic
    fun init(context: Context, config: TTAdConfig) {
        this.config = config
    }

    @JvmStatic
    fun start(callback: Callback) {
        if (config == null) {
            callback.fail(4000, "init first")
            return
        }
        started = true
        callback.success()
    }

    @JvmStatic
    fun isInitSuccess(): Boolean = started

    @JvmStatic
    fun getAdManager(): TTAdManager = TTAdManager()
}

class TTAdManager {
    /**
     * A fixed "0" in this stub, where the real manager reports the SDK's own version string.
     */
    fun getSDKVersion(): String = "0"
    fun createAdNative(activity: Activity): TTAdNative = NoFillAdNative()
}

class TTAdConfig(val appId: String?) {
    class Builder {
        private var appId: String? = null
        fun appId(id: String?) = apply { appId = id }
        /**
         * This builder keeps only the app id; every other setting is accepted and dropped, unlike
         * the real SDK, which applies them.
         */
        fun useMediation(use: Boolean) = this
        fun useTextureView(use: Boolean) = this
        fun appName(name: String?) = this
        fun titleBarTheme(theme: Int) = this
        fun directDownloadNetworkType(vararg types: Int) = this
        fun supportMultiProcess(support: Boolean) = this
        fun debug(debug: Boolean) = this
        fun build() = TTAdConfig(appId)
    }
}

class AdSlot(val codeId: String?) {
    class Builder {
        private var codeId: String? = null
        fun setCodeId(id: String?) = apply { codeId = id }
        /**
         * Only the code id is kept in this stub; size, count, user and mediation settings are
         * dropped, while the real slot carries them to the request.
         */
        fun setImageAcceptedSize(width: Int, height: Int) = this
        fun setAdCount(count: Int) = this
        fun setUserID(id: String?) = this
        fun setUserData(data: String?) = this
        fun setMediationAdSlot(slot: com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot) = this
        fun build() = AdSlot(codeId)
    }
}

interface TTNativeExpressAd
interface TTFeedAd {
    /** The ad's extras; "price" is its bid in fen. */
    val mediaExtraInfo: Map<String, Any>?
}
interface TTDrawFeedAd : TTFeedAd

interface TTFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        fun onAdShow()
        fun onAdVideoBarClick()
        fun onAdClose()
        fun onVideoComplete()
        fun onSkippedVideo()
    }

    /** The ad's extras; "price" is its bid in fen. */
    val mediaExtraInfo: Map<String, Any>?
    fun setFullScreenVideoAdInteractionListener(listener: FullScreenVideoAdInteractionListener)
    fun showFullScreenVideoAd(activity: Activity)
}

interface TTAdNative {
    interface NativeExpressAdListener {
        fun onError(code: Int, message: String)
        fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>)
    }

    interface FullScreenVideoAdListener {
        fun onError(code: Int, message: String)
        fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd)
        fun onFullScreenVideoCached()
        fun onFullScreenVideoCached(ad: TTFullScreenVideoAd)
    }

    interface FeedAdListener {
        fun onError(code: Int, message: String)
        fun onFeedAdLoad(ads: MutableList<TTFeedAd>)
    }

    interface DrawFeedAdListener {
        fun onError(code: Int, message: String)
        fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>)
    }

    fun loadBannerExpressAd(slot: AdSlot, listener: NativeExpressAdListener)
    fun loadFullScreenVideoAd(slot: AdSlot, listener: FullScreenVideoAdListener)
    fun loadFeedAd(slot: AdSlot, listener: FeedAdListener)
    fun loadDrawFeedAd(slot: AdSlot, listener: DrawFeedAdListener)
}

private class NoFillAdNative : TTAdNative {
    private val code = 20001
    private val message = "no fill"
    override fun loadBannerExpressAd(slot: AdSlot, listener: TTAdNative.NativeExpressAdListener) = listener.onError(code, message)
    override fun loadFullScreenVideoAd(slot: AdSlot, listener: TTAdNative.FullScreenVideoAdListener) = listener.onError(code, message)
    override fun loadFeedAd(slot: AdSlot, listener: TTAdNative.FeedAdListener) = listener.onError(code, message)
    override fun loadDrawFeedAd(slot: AdSlot, listener: TTAdNative.DrawFeedAdListener) = listener.onError(code, message)
}
