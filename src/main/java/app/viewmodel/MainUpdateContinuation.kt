/*
 * Fetches update info on the IO dispatcher, then publishes it to shortcuts back on the calling
 * coroutine's context.
 */
package app.viewmodel

import app.model.UpdateInfo
import app.model.UpdateRequest
import app.model.result.ApiResult
import com.talleto.battery.power.saver.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.getMainUpdate(body: UpdateRequest) {
    val result = withContext(Dispatchers.IO) {
        mainRepository.getUpdate(body)
    }
    // Any result other than Success is dropped, so shortcuts keeps its previous value and the
    // caller gets no error.
    if (result is ApiResult.Success) {
        val data = result.data
        if (data == null) {
            // An empty response still publishes a default update info
            val info = UpdateInfo()
            info.code = 0
            shortcuts.value = info
        } else {
            shortcuts.value = data
        }
    }
}
