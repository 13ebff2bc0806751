/*
 * Requests a token on the IO dispatcher with the given header and body, then, back in the caller's
 * context, sets the view model's token value only on ApiResult.Success; any other result leaves it
 * unchanged.
 */
package app.viewmodel

import com.talleto.battery.power.saver.vm.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.TokenRequest
import app.model.result.ApiResult

class SplashTokenCoroutine(
    private val vm: SplashViewModel,
    private val header: Map<String,Any>,
    private val body:   TokenRequest
) {
    suspend fun run() {
        val tokenResult = withContext(Dispatchers.IO) {
            vm.splashRepository.getToken(header, body)
        }

        if (tokenResult is ApiResult.Success) {
            // 请求成功，更新 token 的 LiveData
            vm.tokenLiveData.value = tokenResult.data

        }

    }
}
