/*
 * A suspend block invoked with a coroutine scope; each invocation hands the stored headers and
 * body to uploadAppUsage, which does the network work on the IO dispatcher and then updates the
 * view model's listSize.
 */
package app.battery.power.saver.core.task

import app.model.UsageUploadRequest
import app.viewmodel.uploadAppUsage
import com.talleto.battery.power.saver.vm.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched by the home screen: the app-usage upload, its answer into the view model. */
class UploadAppUsageBlock(
    private val vm: MainViewModel,
    private val headers: Map<String, Any>,
    private val body: UsageUploadRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.uploadAppUsage(headers, body)
}
