/*
 * Builds a settings screen. initData sets the title and status-bar padding, sets the notice icon
 * from a stored preference, and binds fixed click listeners. onResume rebinds the notice row each
 * time the screen comes back, picking its listener by whether the app may currently post
 * notifications.
 */
package com.talleto.battery.power.saver.ui.mine

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.talleto.battery.power.saver.R
import com.talleto.battery.power.saver.ui.base.BaseActivity
import app.feedback.NoticeSettingsClickListener
import app.feedback.NoticeToggleClickListener
import app.feedback.SettingCloseListener
import app.feedback.SettingNoopClickListener
import app.feedback.SettingRemindClick
import app.ui.view.StatusBarUtil
import app.common.base.util.PreferenceStore

/**
 * 设置
 */

class SettingActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
        val tvTitle1 = findViewById<View>(R.id.tv_title) as TextView
        tvTitle1.text = "个人设置"


        var rlTopLayout = findViewById<View>(R.id.rl_top) as RelativeLayout
        StatusBarUtil.applyStatusBarPadding(this, rlTopLayout)
        StatusBarUtil.initStatusBar(this)

        // Reads "notice_show" from the "app_config" preference file, defaulting to false, so the
        // icon starts unselected until a value is stored.
        var isNotice=PreferenceStore.preferences("app_config").getBoolean("notice_show", false)
        var ivNotice = findViewById<View>(R.id.iv_setting_notice) as ImageView
        ivNotice.isSelected=isNotice

        findViewById<View>(R.id.cl_auto_open).setOnClickListener(SettingNoopClickListener.instance)
        findViewById<View>(R.id.cl_remind).setOnClickListener(SettingRemindClick(this))
        findViewById<View>(R.id.iv_back).setOnClickListener(SettingCloseListener(this))

    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume rather than once. Returning from system settings with
        // notifications newly enabled therefore swaps the row to the listener that receives the
        // NotificationManager.
        val manager = NotificationManagerCompat.from(this)
        if(manager.areNotificationsEnabled()) {
            val nManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            findViewById<View>(R.id.cl_notice).setOnClickListener(NoticeToggleClickListener(this, nManager))
        } else {
            findViewById<View>(R.id.cl_notice).setOnClickListener(NoticeSettingsClickListener(this))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Delegates straight to findViewById on every call; no cache is kept.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

}
