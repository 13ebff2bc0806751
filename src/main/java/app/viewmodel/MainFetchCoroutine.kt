/*
 * Fetches device info on the IO dispatcher, then, back in the caller's context, stores the data in
 * deviceInfo only on ApiResult.Success; other results change nothing.
 */
package app.viewmodel

import com.talleto.battery.power.saver.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.result.ApiResult

class MainFetchCoroutine(
    private val vm: MainViewModel,
    private val map: Map<String,Any>
) {
    suspend fun run() {
        val tokenResult = withContext(Dispatchers.IO) {
            vm.mainRepository.getDeviceInfo(map)
        }

        if (tokenResult is ApiResult.Success) {
            // 请求成功，更新 LiveData
            vm.deviceInfo.value = tokenResult.data
        }

    }
}
