/*
 * Declares the app's server endpoints for Retrofit; each suspend function sends one request and
 * returns the parsed body, with paths resolved against the base URL of the Retrofit instance that
 * builds the service.
 */
package app.api

import app.model.DeviceInfo
import app.model.ErrorEvent
import app.model.UsageUploadRequest
import app.model.TokenRequest
import app.model.UpdateInfo
import app.model.UpdateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * JvmSuppressWildcards keeps each map's value type as plain Object, because Retrofit rejects
 * wildcard parameter types.
 */
interface ApiService {
    @POST("app/token")
    suspend fun getToken(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Body body: TokenRequest): ErrorEvent

    @POST("app/update")
    suspend fun checkUpdate(@Body body: UpdateRequest): UpdateInfo

    @GET("app/device")
    suspend fun getDeviceInfo(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): DeviceInfo

    @POST("app/usage")
    suspend fun uploadUsage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Body body: UsageUploadRequest): ArrayList<Any>

    @GET("app/agreements")
    suspend fun getAgreementList(): List<Map<String, String>>
}
