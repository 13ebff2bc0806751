/*
 * Each function forwards its JSON unchanged to EventSink.onEvent under a fixed event name equal to
 * the function's own name, so a caller only picks the event.
 */
package com.talrevo.base.ybase

import com.talrevo.base.track.EventSink
import org.json.JSONObject

/** The maker's analytics front: hands each ad event and its JSON to the analytics service. */
object JuliangAnalytics {
    /**
     * JvmStatic lets Java call these as static methods on the object, without INSTANCE.
     */
    @JvmStatic
    fun ad_show_failed(data: JSONObject) = EventSink.onEvent("ad_show_failed", data)

    @JvmStatic
    fun ad_filled_success(data: JSONObject) = EventSink.onEvent("ad_filled_success", data)

    @JvmStatic
    fun ad_show_success(data: JSONObject) = EventSink.onEvent("ad_show_success", data)

    @JvmStatic
    fun ad_click(data: JSONObject) = EventSink.onEvent("ad_click", data)
}
