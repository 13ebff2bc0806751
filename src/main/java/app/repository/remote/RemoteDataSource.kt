/*
 * Thin suspend wrappers that pass straight to ApiService; a failed call is not caught here, so its
 * exception reaches the caller.
 */
package app.repository.remote

import app.api.ApiServiceProvider
import app.model.DeviceInfo
import app.model.ErrorEvent
import app.model.UsageUploadRequest
import app.model.TokenRequest
import app.model.UpdateInfo
import app.model.UpdateRequest

/** The app's calls to its API server (host 2). */
class RemoteDataSource {
    /**
     * by lazy: the provider and its service are built on the first call, not when the data source
     * is created.
     */
    private val service by lazy { ApiServiceProvider(2).service }

    suspend fun remoteUpdate(request: UpdateRequest): UpdateInfo? = service.checkUpdate(request)

    suspend fun remoteUploadUsage(headers: Map<String, Any>, body: UsageUploadRequest): ArrayList<*>? = service.uploadUsage(headers, body)

    suspend fun remoteDeviceInfo(query: Map<String, Any>): DeviceInfo? = service.getDeviceInfo(query)

    suspend fun remoteToken(headers: Map<String, Any>, body: TokenRequest): ErrorEvent? = service.getToken(headers, body)
}
