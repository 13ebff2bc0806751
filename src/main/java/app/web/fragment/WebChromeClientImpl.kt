/*
 * Every progress report from the WebView is checked; values below 100 leave the loader as it is.
 */
package app.web.fragment

import android.webkit.WebChromeClient
import android.webkit.WebView

// A finished load (progress 100) hides the fragment's loader and shows the page
class WebChromeClientImpl(private val fragment: BaseWebFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (newProgress == 100) {
            fragment.setLoadingVisible(false)
        }
    }
}
