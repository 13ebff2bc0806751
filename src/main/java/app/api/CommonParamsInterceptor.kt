/*
 * An OkHttp interceptor that applies one fixed map, given at construction, to every request
 * passing through the client.
 */
package app.api

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the common parameters to each request as headers. */
class CommonParamsInterceptor(private val headers: Map<String, Any>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header replaces a same-named header already present, and each value is sent as its
        // toString().
        headers.forEach { (name, value) -> builder.header(name, value.toString()) }
        return chain.proceed(builder.build())
    }
}
