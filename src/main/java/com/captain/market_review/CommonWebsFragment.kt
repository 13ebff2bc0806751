/*
 * super runs first; when the host is not a CommonWebsActivity, nothing is handed over and no page
 * loads here.
 */
package com.captain.market_review

import android.view.View
import app.web.fragment.BaseWebFragment
import app.web.fragment.WebModelLoader

// Once its WebView exists, the hosting CommonWebsActivity's bean is handed to it and loaded
class CommonWebsFragment : BaseWebFragment() {
    override fun onViewCreated(rootView: View) {
        super.onViewCreated(rootView)
        (activity as? CommonWebsActivity)?.let { WebModelLoader(it)(this) }
    }
}
