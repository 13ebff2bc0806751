/*
 * Starts in BaseVMActivity order: a SplashViewModel from Koin first, then the agreement dialog and
 * the agreement-list fetch, then an observer on tokenLiveData. Agreeing launches
 * SplashTokenCoroutine on the view model's scope with the Android ID. When tokenLiveData gets a
 * value, its token is stored under "token" in PreferenceStore and GoMainRunnable opens the main
 * screen.
 */
package com.talleto.battery.power.saver.ui.splash

import android.os.Bundle
import app.common.base.util.PreferenceStore
import app.model.TokenRequest
import app.splash.AgreementDialog
import app.splash.AgreementListCoroutine
import app.splash.GoMainRunnable
import app.viewmodel.SplashTokenCoroutine
import com.blankj.utilcode.util.DeviceUtils
import com.talleto.battery.power.saver.R
import com.talleto.battery.power.saver.ui.base.BaseVMActivity
import com.talleto.battery.power.saver.vm.SplashViewModel
import com.talrevo.base.yuts.XRomUtil

/**
 * The launcher screen: asks for the agreement; on agree it requests a token, stores it and goes
 * to the main screen; on disagree it closes.
 */
class SplashActivity : BaseVMActivity() {
    /** Set once the main screen has been opened (GoMainRunnable). */
    @JvmField var flag = false

    /** The tab the main screen opens on. */
    @JvmField var startIndex = DEFAULT_INDEX

    override fun setLayoutId(): Int = R.layout.activity_splash

    /**
     * Created through XRomUtil.getViewModel, so the instance is kept in this activity's
     * ViewModelStore and survives configuration changes.
     */
    override fun createViewModel() = XRomUtil.getViewModel(this, SplashViewModel::class, null, null)

    override fun initView(savedInstanceState: Bundle?) {
        val dialog = AgreementDialog(this)
        dialog.setOwnerActivity(this)
        dialog.listener = object : AgreementDialog.AgreementListener {
            override fun onAgree() = requestToken()

            override fun onDisagree() = finish()
        }
        // The dialog is shown on every creation of this activity, because initView runs from
        // onCreate.
        dialog.show()
    }

    override fun initData() {
        getViewModel().launch { AgreementListCoroutine().getAgreementList() }
    }

    override fun startObserve() {
        (getViewModel() as SplashViewModel).tokenLiveData.observe(this) { event ->
            PreferenceStore.getInstance().putString("token", event?.token)
            GoMainRunnable(this).run()
        }
    }

    private fun requestToken() {
        val viewModel = getViewModel() as SplashViewModel
        val body = TokenRequest().apply { deviceId = DeviceUtils.getAndroidID() }
        // The JSON content type is passed as a header map alongside the body. The job runs on
        // viewModelScope, so it stops if the view model is cleared.
        viewModel.launch { SplashTokenCoroutine(viewModel, mapOf("Content-Type" to "application/json"), body).run() }
    }

    companion object {
        @JvmField val DEFAULT_INDEX = 0
    }
}
