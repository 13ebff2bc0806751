package com.captain.market_review

import android.content.Context
import android.webkit.WebView

// The WebView that BaseWebFragment builds and configures
class CompatWebView(context: Context) : WebView(context)
