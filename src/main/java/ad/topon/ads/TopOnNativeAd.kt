/*
 * Loads a TopOn native ad, shows it inside the host viewGroup, and passes the SDK's load, bidding,
 * impression, click and close events on to yPostListener and JuliangAnalytics. onLoad creates the
 * ATNative once and then goes one of two ways: it renders right away if the SDK already holds an
 * ad, or it requests one and lets networkListener.onNativeAdLoaded call renderAd. renderAd either
 * renders an express ad into a new ATNativeAdView, or self-renders through bindMaterial, which
 * inflates a layout and binds the material's text, icon, media and shake views into it. The fields
 * cachedAd, nativeAd and adView carry the current ad between these calls, and onRecycle clears
 * them. An impression can start a second request, and preloadRequested stops that request's result
 * from rendering over the ad on screen.
 */
package ad.topon.ads

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.talrevo.base.ybase.JuliangAnalytics
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.talrevo.luck.listener.YBaseParams
import com.talrevo.luck.mergedep.R
import com.talrevo.luck.utils.SizeUtil
import welvatra.ad.convert.AdConverter

import org.json.JSONObject

/**
 * Every request and report uses luckId as the placement. activity, viewGroup, type, status,
 * isPreload, yatAdInfo and yPostListener are not declared here and are read from the inherited
 * YBaseParams state.
 */
class TopOnNativeAd: YBaseParams() {

    val logTag = "topon_Native"
    /**
     * Holds the ad taken from the SDK in onLoad when one was already available. renderAd uses it
     * before asking atNative again, and onRecycle clears it.
     */
    var cachedAd: NativeAd? = null
    /**
     * The ad currently bound to the screen. It gets the event and dislike listeners in renderAd,
     * and onRecycle destroys it.
     */
    var nativeAd: NativeAd? = null
    var atNative: ATNative? = null
    /**
     * The container the ad is rendered into. For express ads it is a freshly built ATNativeAdView;
     * for self-rendered ads it is the atNativeAdView found in the inflated layout.
     */
    var adView: ATNativeAdView? = null
    /**
     * Width in pixels, set by onLoad and read by renderAd, requestAd and the impression preload.
     * height is set to -2, which equals ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    var width: Int = 0
    var height: Int = 0
    /**
     * Set to true by an impression that starts a preload, and cleared when a load result arrives.
     * networkListener reads it to skip rendering, onFail and recycling for that result.
     */
    var preloadRequested = false

    /**
     * The request is reported before anything else. If any step throws, the ad is recycled and
     * onFail is sent with yatAdInfo, which holds the last ad source info seen by
     * sourceStatusListener.
     */
    override fun onLoad() {
        try {
            yPostListener.onRequest(luckId)
            // The ATNative and its status listener are created only once. onRecycle does not clear
            // atNative, so a later onLoad reuses the same instance.
            if (atNative == null) {
                atNative = ATNative(activity, luckId, networkListener)
                atNative!!.setAdSourceStatusListener(sourceStatusListener)
            }
            // Type 0 takes the screen width less 20dp; any other type takes 80% of it. On a 1080px
            // screen at density 3, that gives 1080 - 60 = 1020 or (0.8 * 1080).toInt() = 864.
            width =
                if (type == 0)
                    SizeUtil.getScreenWidth(activity) - SizeUtils.dp2px(20F)
                else
                    (0.8 * SizeUtil.getScreenWidth(activity)).toInt()
            height = -2

            // This must come after the size setup, because renderAd reads width and height for
            // express ads and requestAd sends width to the SDK.
            cachedAd = atNative?.getNativeAd()
            if (cachedAd != null) {
                Log.i(logTag, "NativeAd is ready to show.")
                renderAd()
            } else {
                Log.i(logTag, "NativeAd isn't ready to show, start to request.")
                requestAd()
            }
        } catch (e: Exception) {
            onRecycle()
            yPostListener.onFail(
                AdConverter.toAdError(luckId, null), AdConverter.toAdInfo(luckId, yatAdInfo)
            )
        }
    }

    override fun onRecycle() {
        // Destroy the ad view and the ad before the base cleanup runs.
        if (adView != null) {
            adView!!.destory()
        }
        nativeAd?.destory()
        // Clearing both ad fields makes the next renderAd take a fresh ad from atNative instead of
        // reusing one that has been destroyed.
        nativeAd = null
        cachedAd = null
        super.onRecycle()
    }

    /**
     * Renders cachedAd, or else the next ad atNative holds. It starts no new request.
     */
    override fun onShow() {
        renderAd()
    }

    /**
     * Returns quietly if onLoad has not created atNative yet. When cachedAd is null and
     * getNativeAd also returns null, the !! throws, so the catch recycles and reports onFail
     * rather than rendering nothing.
     */
    fun renderAd() {
        try {
            if (atNative == null) return
            nativeAd = cachedAd ?: atNative?.getNativeAd()!!
            // The listeners are attached before prepare, so this ad's impression, click and close
            // events reach eventListener and dislikeListener.
            nativeAd?.setNativeEventListener(eventListener)
            nativeAd?.setDislikeCallbackListener(dislikeListener)
            var nativePrepareInfo: ATNativePrepareInfo? = null
            // Express ads render their own template into a fresh ATNativeAdView that is sized by
            // width and height. It replaces the view of an earlier render.
            if (nativeAd!!.isNativeExpress) {
                LogUtils.e("模版渲染")
                // The earlier adView is detached from viewGroup and destroyed before a new one is
                // built, so repeated renders do not pile up express views in the host.
                viewGroup?.removeView(adView)
                adView?.destory()
                adView = ATNativeAdView(activity)
                adView!!.removeAllViews()
                // A view built one line earlier has no parent, so it is always added here with
                // width by height layout params.
                if (adView?.parent == null) {
                    viewGroup?.addView(adView, LayoutParams(width, height))
                }
                nativeAd!!.renderAdContainer(adView, null)
            } else {
                LogUtils.e("自渲染")
                nativePrepareInfo = ATNativePrepareInfo()
                bindMaterial(nativeAd!!.adMaterial, nativePrepareInfo)
            }
            // For express ads adView is the container built above and the prepare info is null.
            // For self-rendered ads both come from bindMaterial. If bindMaterial failed, its
            // exception reaches the catch below instead.
            nativeAd!!.prepare(adView, nativePrepareInfo)
        } catch (e: Exception) {
            onRecycle()
            yPostListener.onFail(
                AdConverter.toAdError(luckId, null), AdConverter.toAdInfo(luckId, yatAdInfo)
            )
        }
    }

    fun requestAd() {
        if (atNative != null) {
            // Sends the view size to the SDK as local extras before the request. The result
            // arrives on networkListener, and nothing happens when atNative is null.
            val localMap = HashMap<String, Any>()
            localMap["key_width"] = width //view's width
            localMap["tt_image_height"] = 0
            localMap["gdtad_height"] =
                ViewGroup.LayoutParams.WRAP_CONTENT //view's height
            atNative!!.setLocalExtra(localMap)
            atNative!!.makeAdRequest()
        }
    }

    /**
     * Failures in this method are logged and thrown on, so renderAd recycles and reports them.
     */
    fun bindMaterial(atNativeMaterial: ATNativeMaterial?, nativePrepareInfo: ATNativePrepareInfo) {
        try {
            // Status 1 inflates y_top_style_native2; status 2 and every other value inflate
            // y_top_style_native.
            val customView: View = when (status) {
                1 -> LayoutInflater.from(activity)
                    .inflate(R.layout.y_top_style_native2, null, false)

                2 -> LayoutInflater.from(activity)
                    .inflate(R.layout.y_top_style_native, null, false)

                else -> LayoutInflater.from(activity)
                    .inflate(R.layout.y_top_style_native, null, false)
            }
            // This replaces adView with the view inside the inflated layout. renderAd then passes
            // that view to prepare.
            adView = customView.findViewById(R.id.atNativeAdView)
            val mSelfRenderViewFl = customView.findViewById<RelativeLayout>(R.id.mSelfRenderView)
            val custom_g_title = customView.findViewById<TextView>(R.id.custom_g_title)
            val custom_g_dislike = customView.findViewById<ImageView>(R.id.custom_g_dislike)
            val custom_t_fl_video = customView.findViewById<FrameLayout>(R.id.custom_t_fl_video)
            val custom_t_logo = customView.findViewById<FrameLayout>(R.id.custom_t_logo)
            val custom_t_desc = customView.findViewById<TextView>(R.id.custom_t_desc)
            val custom_t_button = customView.findViewById<TextView>(R.id.custom_t_btn)
            val native_ad_shake_view_container =
                customView.findViewById<FrameLayout>(R.id.native_ad_shake_view_container)
            //Views that should respond to clicks go into the clickView list
            val clickViewList: MutableList<View> = ArrayList()
            // A slot is filled, shown and added to the click list only when the material has
            // content for it. An empty title or description sets its view to GONE.
            val title = atNativeMaterial?.title
            if (!TextUtils.isEmpty(title)) {
                custom_g_title.text = title
                nativePrepareInfo.titleView = custom_g_title
                clickViewList.add(custom_g_title)
                custom_g_title.visibility = View.VISIBLE
            } else {
                custom_g_title.visibility = View.GONE
            }
            val description = atNativeMaterial?.descriptionText
            if (!TextUtils.isEmpty(description)) {
                custom_t_desc.text = description
                nativePrepareInfo.descView = custom_t_desc
                clickViewList.add(custom_t_desc)
                custom_t_desc.visibility = View.VISIBLE
            } else {
                custom_t_desc.visibility = View.GONE
            }
            var adLogoView: View? = null
            var urlIcon: String? = null
            adLogoView = atNativeMaterial?.adIconView
            urlIcon = atNativeMaterial?.iconImageUrl
            custom_t_logo.removeAllViews()
            val imageView = ATNativeImageView(activity)
            // An icon view supplied by the network is used before an icon URL. With neither, the
            // logo frame turns INVISIBLE and keeps its space, while empty text views collapse with
            // GONE.
            if (adLogoView != null) {
                custom_t_logo.addView(adLogoView)
                nativePrepareInfo.iconView = adLogoView
                clickViewList.add(adLogoView)
                custom_t_logo.visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(urlIcon)) {
                custom_t_logo.addView(imageView)
                imageView.setImage(urlIcon)
                nativePrepareInfo.iconView = imageView
                clickViewList.add(imageView)
                custom_t_logo.visibility = View.VISIBLE
            } else {
                custom_t_logo.visibility = View.INVISIBLE
            }
            val callToActionText = atNativeMaterial?.callToActionText
            if (!TextUtils.isEmpty(callToActionText)) {
                custom_t_button.text = callToActionText
                nativePrepareInfo.ctaView = custom_t_button
                clickViewList.add(custom_t_button)
                custom_t_button.visibility = View.VISIBLE
            } else {
                custom_t_button.visibility = View.GONE
            }
            var videoView: View? = null
            // When getAdMediaView gives a non-null view, it is used in place of the main image in
            // the branch below.
            if (atNativeMaterial != null) {
                videoView = atNativeMaterial.getAdMediaView(custom_t_fl_video)
            }
            // A missing size counts as 0, which sends the layout to the fallback branch.
            val myImageHeight = atNativeMaterial?.mainImageHeight ?: 0
            val myImageWidth = atNativeMaterial?.mainImageWidth ?: 0
            val paddings = 1024
            val materialWidth = activity.resources.displayMetrics.widthPixels - SizeUtils.dp2px(10F)
            val materialHeight = 600
            val layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Only landscape images of known size keep their aspect ratio at materialWidth. With
            // materialWidth 1070, a 1280x720 image gets height 720 * 1070 / 1280 = 601. Any other
            // case gets materialWidth * materialHeight / paddings, so 1070 gives 1070 * 600 / 1024
            // = 626 after integer division.
            if (myImageWidth > 0 && myImageHeight > 0 && myImageWidth > myImageHeight) {
                val calculatedHeight: Int = myImageHeight * materialWidth / myImageWidth
                layoutParams.width = materialWidth
                layoutParams.height = calculatedHeight
            } else {
                layoutParams.width = LayoutParams.MATCH_PARENT
                layoutParams.height = materialWidth * materialHeight / paddings
            }

            custom_t_fl_video.removeAllViews()
            if (videoView != null) {
                // A media view that is still attached elsewhere has to be detached first, because
                // ViewGroup.addView throws for a child that already has a parent.
                if (videoView.parent != null) {
                    (videoView.parent as ViewGroup).removeView(videoView)
                }
                layoutParams.gravity = Gravity.CENTER
                videoView.setLayoutParams(layoutParams)
                custom_t_fl_video.addView(videoView, layoutParams)
                clickViewList.add(videoView)
                custom_t_fl_video.setVisibility(View.VISIBLE)
            } else {
                // The !! makes a null material throw here, and the exception goes up through
                // bindMaterial to renderAd's catch.
                val mainImageUrl = atNativeMaterial!!.mainImageUrl
                if (!TextUtils.isEmpty(mainImageUrl)) {
                    val mainImage = ATNativeImageView(activity)
                    mainImage.setImage(atNativeMaterial.mainImageUrl)
                    mainImage.setLayoutParams(layoutParams)
                    custom_t_fl_video.addView(mainImage, layoutParams)
                    nativePrepareInfo.mainImageView = mainImage
                    clickViewList.add(mainImage)
                    custom_t_fl_video.setVisibility(View.VISIBLE)
                } else {
                    custom_t_fl_video.removeAllViews()
                    custom_t_fl_video.setVisibility(View.GONE)
                }
            }

            //Shake View
            val shakeViewWidth = SizeUtils.dp2px(100F)
            val shakeViewHeight = SizeUtils.dp2px(100F)
            // The shake view is 100dp square and centered. It is shown only when the material
            // supplies one and the layout has the container, and its callback does nothing.
            val shakeView =
                atNativeMaterial!!.getShakeView(shakeViewWidth, shakeViewHeight) {}
            if (shakeView != null && native_ad_shake_view_container != null) {
                native_ad_shake_view_container.setVisibility(View.VISIBLE)
                native_ad_shake_view_container.removeAllViews()
                val lp =
                    FrameLayout.LayoutParams(shakeViewWidth, shakeViewHeight)
                lp.gravity = Gravity.CENTER
                native_ad_shake_view_container.addView(shakeView, lp)
            }
            //When using AdChoicesView, set the AdChoices Icon's layout params.
            val choiceParams = FrameLayout.LayoutParams(
                SizeUtils.dp2px(40F),
                SizeUtils.dp2px(10F)
            )
            // The AdChoices icon is placed 40dp by 10dp at the bottom right of the ad.
            choiceParams.gravity = Gravity.RIGHT or Gravity.BOTTOM
            nativePrepareInfo.setChoiceViewLayoutParams(choiceParams)
            //set DislikeView
            nativePrepareInfo.closeView = custom_g_dislike
            //setClickableviews
            nativePrepareInfo.clickViewList = clickViewList
            //With ATNativePrepareExInfo, the call-to-action button is set as the creative click area
            if (nativePrepareInfo is ATNativePrepareExInfo) {
                val creativeClickViewList: MutableList<View> = ArrayList()
                creativeClickViewList.add(custom_t_button)
                (nativePrepareInfo as ATNativePrepareExInfo).setCreativeClickViewList(
                    creativeClickViewList
                )
            }

            // The ad is rendered into adView with the self-render layout first. After that,
            // viewGroup loses all its children and gets only this layout, so only this ad's views
            // remain in the host.
            nativeAd?.renderAdContainer(adView, mSelfRenderViewFl)

            viewGroup?.removeAllViews()
            viewGroup?.addView(customView)
        } catch (e: Exception) {
            Log.e(logTag, e.toString())
            throw e
        }
    }

    /**
     * atNative and every preload ATNative created by eventListener share this listener. Each
     * callback therefore checks preloadRequested to tell the two kinds of request apart.
     */
    var networkListener: ATNativeNetworkListener = object : ATNativeNetworkListener {
        override fun onNativeAdLoadFail(adError: AdError) {
            Log.i(logTag, "onNativeAdLoadFail:" + adError.fullErrorInfo)
            // A failed impression preload leaves the ad on screen: it is neither reported nor
            // recycled, and it ends the preload.
            val preload = preloadRequested
            // The flag is copied before it is cleared, so the onFail call and the recycle below
            // both see the value that applied to this result.
            preloadRequested = false
            if (!preload) yPostListener.onFail(
                AdConverter.toAdError(luckId, adError),
                AdConverter.toAdInfo(luckId, yatAdInfo)
            )
            // The analytics failure event is sent for both normal and preload failures. An error
            // while building or sending it is only printed.
            try {
                val data: JSONObject = JSONObject()
                data.putOpt("ad_platform", "") // 广告平台
                data.putOpt("ad_id", "") // 广告id
                data.putOpt("ad_type", luckTypeId) // 广告类型
                data.putOpt("ad_page", activity.javaClass.canonicalName) // 所在页面
                data.putOpt("ad_placement_name", "") // 广告位置名称
                data.putOpt("ad_placement_id", luckId) // 广告位置ID
                data.putOpt("ad_ecpm", 0) // 广告ecpm（如果能获取到的话）
                data.putOpt("complete", false) // 视频广告是否完整播放
                data.putOpt("duration", 0) // 播放时长
                data.putOpt("ad_app_name", "") // 广告应用名称
                data.putOpt("error_info", adError.fullErrorInfo);
                JuliangAnalytics.ad_show_failed(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // For a normal failure, recycling runs last, after onFail and the analytics event.
            if (!preload) onRecycle()
        }

        override fun onNativeAdLoaded() {
            // Every load, including a preload's, reports success to yPostListener before deciding
            // whether to render.
            yPostListener?.onAdLoadSuccess(luckId)
            Log.i(logTag, "onNativeAdLoaded")
            // Loads started by the impression preload share this listener, so they must not render
            // over the ad on screen. The preload's result clears the flag, so later loads render.
            if (!preloadRequested) {
                renderAd()
            }
            preloadRequested = false
            try {
                // This fill event puts luckId in ad_placement_name and leaves ad_placement_id
                // empty, while the failure, impression and click events do the opposite.
                val data: JSONObject = JSONObject()
                data.putOpt("ad_platform", "") // 广告平台
                data.putOpt("ad_id", "") // 广告id
                data.putOpt("ad_type", luckTypeId) // 广告类型
                data.putOpt("ad_page", activity.javaClass.canonicalName) // 所在页面
                data.putOpt("ad_placement_name", luckId) // 广告名字
                data.putOpt("ad_placement_id", "") // 广告位置ID
                data.putOpt("ad_ecpm", 0) // 广告ecpm（如果能获取到的话）
                JuliangAnalytics.ad_filled_success(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each callback stores its ATAdInfo in yatAdInfo before forwarding it. As a result, onFail
     * reports made elsewhere in this class carry the most recent ad source info.
     */
    var sourceStatusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener {
        /**
         * Bidding attempt of an ad source
         */
        override fun onAdSourceBiddingAttempt(atAdInfo: ATAdInfo) {
            yatAdInfo = atAdInfo
            yPostListener?.onAdSourceBiddingAttempt(AdConverter.toAdInfo(luckId, atAdInfo))
        }

        /**
         * Bidding of an ad source filled
         */
        override fun onAdSourceBiddingFilled(atAdInfo: ATAdInfo) {
            yatAdInfo = atAdInfo
            yPostListener?.onAdSourceBiddingFilled(AdConverter.toAdInfo(luckId, atAdInfo))
        }

        /**
         * Bidding of an ad source failed
         */
        override fun onAdSourceBiddingFail(atAdInfo: ATAdInfo, adError: AdError) {
            yatAdInfo = atAdInfo
            yPostListener?.onAdSourceBiddingFail(
                AdConverter.toAdInfo(luckId, atAdInfo),
                AdConverter.toAdError(luckId, adError)
            )
        }

        /**
         * Load attempt of an ad source
         */
        override fun onAdSourceAttempt(atAdInfo: ATAdInfo) {
            yatAdInfo = atAdInfo
            yPostListener?.onAdSourceAttempt(AdConverter.toAdInfo(luckId, atAdInfo))
        }

        /**
         * Load of an ad source failed
         */
        override fun onAdSourceLoadFail(atAdInfo: ATAdInfo, adError: AdError) {
            yatAdInfo = atAdInfo
            yPostListener?.onAdSourceLoadFail(
                AdConverter.toAdInfo(luckId, atAdInfo),
                AdConverter.toAdError(luckId, adError)
            )
        }

        /**
         * Load of an ad source filled
         */
        override fun onAdSourceLoadFilled(atAdInfo: ATAdInfo) {
            yatAdInfo = atAdInfo
            yPostListener?.onAdSourceLoadFilled(AdConverter.toAdInfo(luckId, atAdInfo))
        }
    }

    var eventListener: ATNativeEventListener = object : ATNativeEventListener {
        override fun onAdImpressed(view: ATNativeAdView, adInfo: ATAdInfo?) {
            yPostListener.onAdShow(AdConverter.toAdInfo(luckId, adInfo))
            // With isPreload set, every impression starts a request on a new ATNative that reuses
            // networkListener and sourceStatusListener. preloadRequested is set first so the load
            // result cannot render over this ad. Unlike requestAd, this request also sends
            // key_height.
            if (isPreload) {
                preloadRequested = true
                val preloadNative = ATNative(activity, luckId, networkListener)
                preloadNative.setAdSourceStatusListener(sourceStatusListener)
                val localMap = HashMap<String, Any>()
                localMap["key_width"] = width //view's width
                localMap["key_height"] = height
                localMap["tt_image_height"] = 0
                localMap["gdtad_height"] =
                    ViewGroup.LayoutParams.WRAP_CONTENT //view's height
                preloadNative.setLocalExtra(localMap)
                preloadNative.makeAdRequest()
            }
            // The analytics impression event needs adInfo, but onAdShow has already been reported
            // either way. networkFirmId fills both ad_platform and ad_app_name.
            if (adInfo != null) {
                try {
                    val data: JSONObject = JSONObject()
                    data.putOpt("ad_platform", adInfo?.networkFirmId) // 广告平台
                    data.putOpt("ad_id", adInfo?.networkPlacementId) // 广告id
                    data.putOpt("ad_type", luckTypeId) // 广告类型
                    data.putOpt("ad_page", activity.javaClass.canonicalName) // 所在页面
                    data.putOpt("ad_placement_name", "") // 广告位置名称
                    data.putOpt("ad_placement_id", luckId) // 广告位置ID
                    data.putOpt("ad_ecpm", adInfo?.ecpm) // 广告ecpm（如果能获取到的话）
                    data.putOpt("complete", false) // 视频广告是否完整播放
                    data.putOpt("duration", 0) // 播放时长
                    data.putOpt("ad_app_name", adInfo?.networkFirmId) // 广告应用名称
                    adInfo?.topOnAdFormat
                    JuliangAnalytics.ad_show_success(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onAdClicked(view: ATNativeAdView, adInfo: ATAdInfo?) {
            // The click always goes to yPostListener. As with impressions, the analytics click
            // event is sent only when adInfo is present.
            yPostListener.onAdClick(AdConverter.toAdInfo(luckId, adInfo))
            Log.d(logTag, "onAClick")
            if (adInfo != null) {
                try {
                    val data: JSONObject = JSONObject()
                    data.putOpt("ad_platform", adInfo?.networkFirmId) // 广告平台
                    data.putOpt("ad_id", adInfo?.networkPlacementId) // 广告id
                    data.putOpt("ad_type", luckTypeId) // 广告类型
                    data.putOpt("ad_page", activity.javaClass.canonicalName) // 所在页面
                    data.putOpt("ad_placement_name", "") // 广告位置名称
                    data.putOpt("ad_placement_id", luckId) // 广告位置ID
                    data.putOpt("ad_ecpm", adInfo?.ecpm) // 广告ecpm（如果能获取到的话）
                    data.putOpt("complete", false) // 视频广告是否完整播放
                    data.putOpt("duration", 0) // 播放时长
                    data.putOpt("ad_app_name", adInfo?.networkFirmId) // 广告应用名称
                    adInfo?.topOnAdFormat
                    JuliangAnalytics.ad_click(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Video start, progress and end events are received but not reported anywhere.
        override fun onAdVideoStart(view: ATNativeAdView) {}
        override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) {}
        override fun onAdVideoEnd(view: ATNativeAdView) {}
    }

    /**
     * 关闭的回调
     */
    var dislikeListener: ATNativeDislikeListener = object : ATNativeDislikeListener() {
        // Closing the ad destroys the ad and its view through onRecycle, without sending any event
        // to yPostListener or analytics.
        override fun onAdCloseButtonClick(view: ATNativeAdView?, adInfo: ATAdInfo?) {
            onRecycle()
        }
    }
}
