/*
 * Sets up the title bar and the fragment container in onCreate; the bean from the intent only
 * styles the title here, and back navigation goes to the fragment when one is held.
 */
package com.captain.market_review

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.web.fragment.SetTitleAction

// Shows the WebBean of its intent (extra EXTRA_WEB_BEAN) in a CommonWebsFragment under the bean's title
class CommonWebsActivity : AppCompatActivity() {
    var titleView: TextView? = null
    var webBean: WebBean? = null
    var fragment: CommonWebsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_webs)
        titleView = findViewById(R.id.tvTitle)
        findViewById<View>(R.id.tvBack).setOnClickListener { onBackPressed() }
        // A missing extra gives null, and the title then stays as the layout set it.
        webBean = intent.getSerializableExtra(EXTRA_WEB_BEAN) as WebBean?
        webBean?.let { SetTitleAction(this, it.title, it.titleSize, it.titleColor)() }
        supportFragmentManager.beginTransaction().replace(R.id.flFragment, CommonWebsFragment()).commit()
    }

    // The page goes back in its history, or the screen closes
    override fun onBackPressed() {
        // With no fragment held, the default back handling from super runs instead.
        fragment?.goBackOrFinish() ?: super.onBackPressed()
    }

    companion object {
        const val EXTRA_WEB_BEAN = "webBean"
    }
}
