/*
 * Attaches a fragment to the activity and loads the activity's webBean URL into it. Both webBean
 * and the fragment's WebView must already exist.
 */
package app.web.fragment

import com.captain.market_review.CommonWebsActivity
import com.captain.market_review.CommonWebsFragment

// Web内容加载器
class WebModelLoader(private val activity: CommonWebsActivity) : (CommonWebsFragment) -> Unit {
    override fun invoke(fragment: CommonWebsFragment) {
        activity.fragment = fragment
        val bean = activity.webBean!!
        fragment.webModel = bean
        fragment.compatWebView!!.loadUrl(bean.url)
    }
}
