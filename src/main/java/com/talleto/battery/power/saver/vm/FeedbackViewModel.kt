/*
 * Holds the feedback screen's submitResult, with a LocalDataSource injected through the
 * constructor and launch inherited from BaseViewModel.
 */
package com.talleto.battery.power.saver.vm

import androidx.lifecycle.MutableLiveData
import app.repository.LocalDataSource
import com.talleto.battery.power.saver.vm.base.BaseViewModel

class FeedbackViewModel(private val localDataSource: LocalDataSource) : BaseViewModel() {
    /** The message of a submitted feedback (FeedbackResultCallback). */
    @JvmField val submitResult = MutableLiveData<String>()
}
