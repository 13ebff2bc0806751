/*
 * Shows a splash ad inside the fl_container frame of activity_splash_base and lets the ad call
 * decide when the activity finishes.
 */
package com.talrevo.luck.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.talrevo.base.YSky
import com.talleto.battery.power.saver.ui.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.talrevo.luck.mergedep.R
import adkit.sdk.core.listener.AdStyle
import adkit.sdk.core.listener.showSplashAd

class SplashDialogActivity: BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        LogUtils.e( "SplashDialogActivity=5")
        // When this returns false, no ad is shown and the activity closes at once.
        if (YSky.getYIsShow()) {
            val ttView = findViewById<FrameLayout>(R.id.fl_container)
            // finish is passed as a lambda, so showSplashAd, not this activity, decides when the
            // screen closes.
            showSplashAd(this,ttView,{finish()}, AdStyle.DEFAULT)
        } else {
            finish()
        }
    }

    override fun setLayoutId(): Int =  R.layout.activity_splash_base


    override fun initData() {
    }
   private val mainHandler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message on this main-looper handler, so
        // none of them run after the activity is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()

    }


}
