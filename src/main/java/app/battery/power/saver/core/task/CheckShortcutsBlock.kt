/*
 * A suspend block invoked with a coroutine scope; each invocation passes the request stored at
 * construction to getMainUpdate on the stored view model.
 */
package app.battery.power.saver.core.task

import app.model.UpdateRequest
import app.viewmodel.getMainUpdate
import com.talleto.battery.power.saver.vm.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched by the home screen: the update check into the view model. */
class CheckShortcutsBlock(
    private val vm: MainViewModel,
    private val request: UpdateRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.getMainUpdate(request)
}
