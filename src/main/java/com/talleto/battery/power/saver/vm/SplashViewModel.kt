/*
 * Holds the splash screen's repository and a LiveData that stays empty until the token request
 * posts its ErrorEvent, or null.
 */
package com.talleto.battery.power.saver.vm

import androidx.lifecycle.MutableLiveData
import app.model.ErrorEvent
import app.repository.SplashRepository
import com.talleto.battery.power.saver.vm.base.BaseViewModel

class SplashViewModel(@JvmField val splashRepository: SplashRepository) : BaseViewModel() {
    /** The token request's answer (SplashTokenCoroutine). */
    @JvmField val tokenLiveData = MutableLiveData<ErrorEvent?>()
}
