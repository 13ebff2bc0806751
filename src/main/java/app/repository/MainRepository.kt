/*
 * Wraps each remote data source call in XRomUtil.execute and returns the resulting ApiResult to
 * callers, who branch on success or failure themselves. Every method is suspend, so it must be
 * called from a coroutine.
 */
package app.repository

import app.model.DeviceInfo
import app.model.UsageUploadRequest
import app.model.UpdateInfo
import app.model.UpdateRequest
import app.model.result.ApiResult
import app.repository.remote.RemoteDataSource
import com.talrevo.base.yuts.XRomUtil

class MainRepository(private val mainDatasource: RemoteDataSource) {
    suspend fun getUpdate(request: UpdateRequest): ApiResult<UpdateInfo?> {
        // The success check has no effect on the returned result
        return XRomUtil.execute { mainDatasource.remoteUpdate(request) }.apply { this is ApiResult.Success }
    }


    /**
     * The success payload is a nullable star-typed list, so callers must check for null and cast
     * its elements themselves.
     */
    suspend fun uploadUsage(
        map: Map<String, Any>,
        body: UsageUploadRequest
    ): ApiResult<ArrayList<*>?> {
        return XRomUtil.execute { mainDatasource.remoteUploadUsage(map, body) }.apply { this is ApiResult.Success }
    }

    suspend fun getDeviceInfo(map: Map<String, Any>): ApiResult<DeviceInfo?> {
        return XRomUtil.execute { mainDatasource.remoteDeviceInfo(map) }.apply { this is ApiResult.Success }
    }
}
