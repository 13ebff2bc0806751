/*
 * Hosts a CompatWebView inside a fragment layout with a Lottie loading overlay. onViewCreated
 * finds the container views, shows the loading state, then calls initWebView to build and
 * configure the WebView and add it to the content container. After that, the URL from webModel is
 * loaded if one is already set. Downloads go to an external ACTION_VIEW handler, and
 * goBackOrFinish either steps back in history or closes the activity. onDestroy detaches and tears
 * down the WebView before clearing the reference.
 */
package app.web.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.captain.market_review.CompatWebView
import com.captain.market_review.R
import com.captain.market_review.WebBean
import java.io.File

// 简洁的Web Fragment基类
abstract class BaseWebFragment : BaseFragment() {
    
    // 核心组件
    var compatWebView: CompatWebView? = null
    /**
     * Found in onViewCreated. The WebView is added here and stays hidden while the loading overlay
     * is shown.
     */
    var contentContainer: FrameLayout? = null
    var loadingContainer: LinearLayout? = null
    var loadingView: LottieAnimationView? = null
    /**
     * Supplies the start URL. goBackOrFinish compares the current URL against it and needs it to
     * be non-null.
     */
    var webModel: WebBean? = null

    // 委托懒加载
    val chromeClientLazy = lazy { WebChromeClientImpl(this) }
    /**
     * Built on first access from the top-level provider, which yields a WebViewClientImpl typed as
     * Any. createWebViewClient casts it back.
     */
    val webClientLazy = lazy(DefaultWebClientProvider)

    override fun getLayoutId(): Int = R.layout.fragment_common_web

    override fun onViewCreated(rootView: View) {
        contentContainer = rootView.findViewById(R.id.flContainer)
        loadingContainer = rootView.findViewById(R.id.llLoadingContainer)
        loadingView = rootView.findViewById(R.id.lavLoading)
        setLoadingVisible(true)
        initWebView()
        // Skipped when webModel is still null here. WebModelLoader can set the model and load the
        // URL later.
        webModel?.url?.let { compatWebView!!.loadUrl(it) }
    }

    // 设置加载状态显示/隐藏
    fun setLoadingVisible(visible: Boolean) {
        // Visible hides the content container and shows the overlay. Hidden does the reverse and
        // also stops the animation if it is running.
        if (visible) {
            contentContainer?.visibility = View.GONE
            loadingContainer?.visibility = View.VISIBLE
            loadingView?.visibility = View.VISIBLE
        } else {
            contentContainer?.visibility = View.VISIBLE
            loadingContainer?.visibility = View.GONE
            loadingView?.visibility = View.GONE
            if (loadingView!!.isAnimating) {
                loadingView!!.cancelAnimation()
            }
        }
    }

    // Web客户端创建 - 子类可重写
    open fun createWebViewClient(): WebViewClient = webClientLazy.value as WebViewClient

    fun initWebView() {
        // Created on the application context, so the view's context is the application rather than
        // the hosting activity.
        compatWebView = CompatWebView(requireContext().applicationContext)
        compatWebView!!.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            
            // 基础配置
            webChromeClient = chromeClientLazy.value as WebChromeClient
            // Goes through the open factory so subclasses can supply their own client. The default
            // is the shared lazy instance.
            webViewClient = createWebViewClient()
            
            // WebSettings配置
            settings.apply {

                userAgentString
                defaultTextEncodingName = "UTF-8"
                pluginState = WebSettings.PluginState.ON
                
                // 安全设置
                allowFileAccess = false
                // File URLs may not read other file URLs, and the setting below also blocks them
                // from reaching any origin.
                allowFileAccessFromFileURLs = false
                // Fixes text scaling at 100 percent.
                textZoom = 100
                savePassword = false
                allowUniversalAccessFromFileURLs = false
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                setBuiltInZoomControls(true)
                setDisplayZoomControls(false)
                mediaPlaybackRequiresUserGesture = false
                // 缓存设置：有网络时默认加载，否则优先使用缓存
                val activeNetworkInfo = (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                // activeNetworkInfo is null when there is no network, so the elvis gives false.
                // That selects LOAD_CACHE_ELSE_NETWORK, which serves cached pages first.
                cacheMode = if (activeNetworkInfo?.isAvailable ?: false)
                    WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK
                domStorageEnabled = true
                databaseEnabled = true
                setAppCacheEnabled(true)
                // Appends the folder name to the app's cache directory using the platform
                // separator.
                val appCachePath = "${requireContext().cacheDir.absolutePath}${File.separator}web_cacha"
                Log.d("TAG-->>", "webview_app_cachePath$appCachePath")
                setAppCachePath(appCachePath)

                // JavaScript设置
                javaScriptEnabled = true
                // Scripts run, but they cannot open new windows on their own.
                javaScriptCanOpenWindowsAutomatically = false

            }

            // 下载监听
            setDownloadListener(WebDownloadListener())
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        // onDestroy later removes the view through its parent, which is this container.
        contentContainer?.addView(compatWebView)
    }

    // 下载监听器
    inner class WebDownloadListener : DownloadListener {
        override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
            // The download is handed to whatever app handles ACTION_VIEW for the URL; with none,
            // it is skipped. The user agent, MIME type and length are not used.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
    
    // 返回处理
    open fun goBackOrFinish(): Boolean {
        // Steps back only when there is history and the current URL does not contain the start
        // URL. Otherwise the activity finishes, including when the start page is showing. Both
        // branches return true, so the back press always counts as handled.
        return if (compatWebView!!.canGoBack() && !compatWebView!!.url!!.contains(webModel!!.url)) {
            compatWebView!!.goBack()
            true
        } else {
            activity?.finish()
            true
        }
    }

    override fun onDestroy() {
        try {
            compatWebView?.apply {
                setDownloadListener(null)
                webChromeClient = null
                (parent as ViewGroup).removeView(this)
                // Blanks the page with empty HTML and stops loading before scripts are turned off
                // and history is cleared. destroy then releases the WebView.
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                stopLoading()
                settings.javaScriptEnabled = false
                clearHistory()
                removeAllViews()
                destroy()
                // Cleared inside apply so the field no longer points to the destroyed view.
                compatWebView = null
            }
            contentContainer?.removeAllViews()
            // Shows the content container again and stops any running overlay animation.
            setLoadingVisible(false)
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
