/*
 * Sets the activity title view's text, dip size and colour when invoked. A null titleView makes it
 * do nothing.
 */
package app.web.fragment

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.captain.market_review.CommonWebsActivity

// 设置标题文字、字号和颜色
class SetTitleAction(
    private val activity: CommonWebsActivity,
    private val title: CharSequence,
    private val textSize: Float,
    private val textColorResId: Int
) : () -> Unit {
    override fun invoke() {
        activity.titleView?.apply {
            text = title
            // Qualified with this@SetTitleAction so the constructor value is used, not the
            // TextView's own textSize property.
            activity.titleView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this@SetTitleAction.textSize)
            activity.titleView?.setTextColor(ContextCompat.getColor(activity, textColorResId))
        }
    }
}
