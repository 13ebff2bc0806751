/*
 * A suspend block invoked with a coroutine scope; each invocation builds a fresh
 * MainFetchCoroutine from the stored view model and query map, runs it and suspends until it
 * returns.
 */
package app.battery.power.saver.core.task

import app.viewmodel.MainFetchCoroutine
import com.talleto.battery.power.saver.vm.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched by the home screen: the device record into the view model. */
class FetchDailyShortcutsBlock(
    private val vm: MainViewModel,
    private val query: Map<String, Any>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MainFetchCoroutine(vm, query).run()
}
