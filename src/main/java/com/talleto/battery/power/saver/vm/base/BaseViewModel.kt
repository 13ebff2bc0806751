/*
 * Base of the app's view models. Its launch helper returns the Job, so a caller can cancel a
 * single block without clearing the whole model.
 */
package com.talleto.battery.power.saver.vm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /** Runs the block on this view model's own scope (main thread), cancelled when it is cleared. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
