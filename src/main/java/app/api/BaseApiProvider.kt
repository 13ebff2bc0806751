/*
 * Base for API providers: subclasses inherit commonInterceptor, whose header call replaces any
 * Accept value the request already carried.
 */
package app.api

import okhttp3.Interceptor

open class BaseApiProvider {
    /** Asks every API response for JSON. */
    val commonInterceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
    }
}
