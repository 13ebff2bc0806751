/*
 * Requests a token by passing the query map and request body to the remote source inside
 * XRomUtil.execute, returning that ApiResult; the call must run inside a coroutine.
 */
package app.repository

import app.model.ErrorEvent
import app.model.TokenRequest
import app.model.result.ApiResult
import app.repository.remote.RemoteDataSource
import com.talrevo.base.yuts.XRomUtil

class SplashRepository (private val splashRemoteDataSource: RemoteDataSource) {
    // The success check has no effect on the returned result
    suspend fun getToken(map: Map<String, Any>, tokenRequest: TokenRequest): ApiResult<ErrorEvent?> =
        XRomUtil.execute { splashRemoteDataSource.remoteToken(map, tokenRequest) }.apply { this is ApiResult.Success }
}
