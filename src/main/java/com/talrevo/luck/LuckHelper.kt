/*
 * Sets up the ATSDK and Vivo ad SDKs and starts loading ads for a map of placement keys. The
 * four-argument init stores the custom-mode flag in YMmkvUtils, then runs the three-argument init,
 * which starts ATSDK and adds integration checks, channel and network logging in debug builds.
 * initVivoSdk keeps a process-wide flag so the Vivo SDK is initialized once, and later calls
 * report success at once. preloadAd walks each key and type pair and sends it to the splash,
 * native, interstitial or reward-video loader by enum ordinal, with one shared start time for
 * every AnalyticsCallBack.
 */
package com.talrevo.luck

import android.app.Activity
import android.app.Application
import android.content.Context
import com.anythink.core.api.ATSDK
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.nativead.api.ATNative
import com.talrevo.base.YSky
import com.talrevo.base.mode.LuckTypeId
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.talrevo.base.yuts.YMmkvUtils
import com.talrevo.luck.listener.VivoInitCallback
import com.talrevo.luck.listener.YResultCallBack
import com.vivo.mobilead.manager.VInitCallback
import com.vivo.mobilead.manager.VivoAdManager
import com.vivo.mobilead.model.VAdConfig
import com.vivo.mobilead.model.VCustomController
import welvatra.ad.callback.AnalyticsCallBack
import welvatra.ad.listener.AdLoader
import welvatra.ad.listener.InterstitialAdListener
import welvatra.ad.listener.NativeAdListener

object LuckHelper {
    var sInit = false
    /**
     * Set true only in the Vivo onSuccess callback and reset on failure, so after a failed init a
     * later initVivoSdk call tries again.
     */
    private var  vInit = false

    /**
     * Stores the custom-mode flag before ATSDK starts, so isCustom returns the new value from then
     * on.
     */
    @JvmStatic
    fun init(context: Context,appId:String,appKey:String,customMode:Boolean){
        setTopLaunchMode(customMode)
        init(context,appId,appKey)
    }


    /**
     * Precondition: context must be an Application, because it is cast before being handed to
     * VivoAdManager, and the cast throws for any other Context; the optional callback receives
     * onSuccess or onFail with the SDK's message.
     */
    fun initVivoSdk(context: Context,mediaId:String,callback: VivoInitCallback?=null){
        if (!vInit) {
            // Debug mode follows YSky.isLogDebug, and the VCustomController is an empty subclass
            // that overrides nothing.
            val adConfig: VAdConfig =
                VAdConfig.Builder().setMediaId(mediaId).setDebug(YSky.isLogDebug())
                    .setCustomController(object : VCustomController() {})
                    .build()
            VivoAdManager.getInstance().init(
                context as Application, adConfig,
                object : VInitCallback {

                    override fun onSuccess() {
                        vInit = true
                        callback?.onSuccess()
                    }

                    override fun onFailure(i: Int, s: String) {
                        vInit = false
                        callback?.onFail(s)
                    }
                })
        }else{
            // The SDK is already initialized, so no new init starts and the caller is told success
            // straight away.
            callback?.onSuccess()
        }
    }

    private fun setTopLaunchMode(customMode:Boolean) {
        YMmkvUtils.set("custom_mode", customMode)
    }

    /**
     * Returns true when no value has been stored yet.
     */
    fun isCustom():Boolean{
        return YMmkvUtils.getBoolean("custom_mode",true)
    }


    // Start Ad Caching Process.
    fun preloadAd(
        activity:Activity?,
        mMap:Map<String, LuckTypeId>,
        adSourceLister: YResultCallBack
    ) {
        LogUtils.i("开始预加载")
        // This timestamp is taken once before the loop, so every load is timed from the start of
        // the whole batch rather than from its own request.
        val start = System.currentTimeMillis()
        // Dispatch uses the LuckTypeId ordinal, so reordering the enum changes which loader a key
        // reaches; ordinal 1 and ordinals above 4 land in the empty else branch and are skipped.
        mMap.entries.forEach { (key, value) ->
            when (value.ordinal) {
                0 -> {
                    AdLoader.getInstance().loadSplashAd(activity, key, AnalyticsCallBack(activity,value.adType,start))

                }
                2 -> {
                    val loader = AdLoader.getInstance()
                    val callBack = AnalyticsCallBack(activity,value.adType,start)
                    // A null activity or an empty key means nothing is requested for this entry.
                    if (activity != null && !StringUtils.isEmpty(key)) {
                        ATNative(activity, key, NativeAdListener(loader, callBack, key)).makeAdRequest()
                    }
                }
                3 -> {
                    val loader = AdLoader.getInstance()
                    val callBack = AnalyticsCallBack(activity,value.adType,start)
                    if (activity != null && !StringUtils.isEmpty(key)) {
                        val interstitial = ATInterstitial(activity, key)
                        // The listener is attached before load() so that the load result reaches
                        // InterstitialAdListener.
                        interstitial.setAdListener(InterstitialAdListener(loader, callBack, key))
                        interstitial.load()
                    }
                }
                4 -> {
                    var p =  HashMap<String, String>()
                    val registerId = YSky.getRegisterId()
                    p["user_id"] = registerId
                    p["user_custom_data"] = YSky.getAppSource()+","+YSky.getCnl()+","+YSky.getVersion()
                    AdLoader.getInstance().loadRewardVideoAd(activity, key,
                        AnalyticsCallBack(activity,value.adType,start))
                }
                else -> {
                }
            }
        }
    }

    @JvmStatic
    fun init(context: Context,appId:String,appKey:String){

        isCustom()
        // Integration checking, channel reporting and network logs run only in debug builds, while
        // ATSDK.init below runs in every build.
        if(YSky.isLogDebug()) {
            ATSDK.integrationChecking(context)
            ATSDK.setChannel(YSky.getCnl())
            ATSDK.setNetworkLogDebug(true)
        }

            ATSDK.init(context, appId, appKey)

    }
}
