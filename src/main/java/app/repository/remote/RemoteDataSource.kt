package app.repository.remote

import app.api.ApiServiceProvider
import app.model.AInfo
import app.model.ErrorEvent
import app.model.MineARequest
import app.model.TokenRequest
import app.model.UpdateInfo
import app.model.UpdateRequest

/** The app's calls to its API server (host 2). */
class RemoteDataSource {
    private val service by lazy { ApiServiceProvider(2).service }

    suspend fun remoteUpdate(request: UpdateRequest): UpdateInfo? = service.checkUpdate(request)

    suspend fun remoteMineA(headers: Map<String, Any>, body: MineARequest): ArrayList<*>? = service.uploadUsage(headers, body)

    suspend fun remoteA(query: Map<String, Any>): AInfo? = service.getA(query)

    suspend fun remoteToken(headers: Map<String, Any>, body: TokenRequest): ErrorEvent? = service.getToken(headers, body)
}
