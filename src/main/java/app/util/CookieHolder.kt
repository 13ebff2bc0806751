/*
 * A process-wide OkHttp cookie jar keyed by host; both calls lock the holder object.
 */
package app.util

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/** Keeps the cookies that the API sets, in memory, and sends them back to the same host. */
object CookieHolder {
    private val cookies = mutableMapOf<String, List<Cookie>>()

    @JvmField
    val cookieJar: CookieJar = object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // The latest response's list replaces all earlier cookies for that host.
            synchronized(this@CookieHolder) { this@CookieHolder.cookies[url.host] = cookies }
        }

        // matches keeps only the cookies whose domain, path and secure rule fit this url.
        override fun loadForRequest(url: HttpUrl): List<Cookie> =
            synchronized(this@CookieHolder) { cookies[url.host].orEmpty().filter { it.matches(url) } }
    }
}
