/*
 * Turns a view's clicks into an RxBinding stream and passes only the first click in each
 * two-second window to the ClickAction callback.
 */
package app.ui.view

import android.view.View
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

object ViewClickBinder {

    @JvmStatic
    fun setDebouncedClickListener(view: View,onEvent: ClickAction) {
        RxView.clicks(view)
            .throttleFirst(2, TimeUnit.SECONDS) // 2秒内只响应一次点击事件
            .subscribe { onEvent.onEventClick() }
    }

    interface ClickAction {
        fun onEventClick()
    }
}
