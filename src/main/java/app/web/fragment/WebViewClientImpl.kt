/*
 * Every navigation passes through unchanged, because the override returns false for any request,
 * whatever its scheme or host.
 */
package app.web.fragment

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// Links open in the WebView itself, not in an outside browser
class WebViewClientImpl : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false
}
