/*
 * Reads the title and url extras from the launching intent. The title goes to tv_title in
 * initView, and the page loads in initData once the WebView has its client.
 */
package com.talleto.battery.power.saver.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.web.fragment.WebViewClientImpl
import com.talleto.battery.power.saver.R
import com.talleto.battery.power.saver.ui.base.BaseActivity

/** Shows the page of the intent's "url" extra under its "title" extra; the back view closes it. */
class WebDetailActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_web_detail

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        findViewById<View>(R.id.tv_back).setOnClickListener { finish() }
        // Set here, before the loadUrl in initData, so WebViewClientImpl also handles the first
        // page.
        findViewById<WebView>(R.id.webView).webViewClient = WebViewClientImpl()
    }

    override fun initData() {
        // Without a url extra the WebView stays empty and nothing is reported.
        intent.getStringExtra("url")?.let { findViewById<WebView>(R.id.webView).loadUrl(it) }
    }
}
