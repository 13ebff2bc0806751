/*
 * Shows a screen of permission rows plus an about section with a push toggle, an update check and
 * links. Taps either hand this activity to a listener object or open a system settings screen for
 * a result. When a result returns, onActivityResult maps its request code to one refresh method.
 * That method re-reads the system state and rewrites the row's label text, selected state and
 * enabled state. initData binds the rows and runs all three refreshes once. The main-looper
 * handler and the update-check job are the shared state that onDestroy clears.
 */
package com.talleto.battery.power.saver.ui.mine

import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.SpanUtils
import com.talleto.battery.power.saver.R
import com.talleto.battery.power.saver.ui.base.BaseActivity
import com.talleto.battery.power.saver.ui.web.WebDetailActivity
import com.umeng.analytics.MobclickAgent
import app.api.ApiServiceProvider
import app.model.UpdateRequest
import app.feedback.ProtectBatteryOptimizeListener
import app.feedback.ProtectCloseListener
import app.feedback.ProtectNotifyListener
import app.feedback.ProtectOverlayPermissionListener
import app.feedback.ProtectRomPermissionListener
import app.feedback.ProtectRomSettingsListener
import app.feedback.ProtectUsageDialogLaunchTask
import app.ui.view.NotificationHelper
import app.ui.view.StatusBarUtil
import app.ui.view.ViewClickBinder
import app.util.AgreementUrls
import app.util.ClickListener
import app.common.base.util.PreferenceStore
import lib.app.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class ProtectActivity : BaseActivity() {
    /**
     * Both flags are overwritten on every refreshNotificationStatus call; channelEnabled is
     * assigned only on Android O and later and otherwise stays false.
     */
    private var notificationEnabled = false
    private var channelEnabled = false

    /**
     * Stays null until initView assigns Build.MANUFACTURER.
     */
    @JvmField var manufacturer: String? = null //手机厂商

    /**
     * Holds the update-check coroutine most recently launched from the update row's click handler,
     * so onDestroy can cancel it.
     */
    private var job: Job? = null

    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    /**
     * Binds each permission row to its handler. It then runs all three refreshes, so the labels
     * match the current system state before any activity result comes back.
     */
    override fun initData() {
        val ivBack = findViewById<View>(R.id.iv_pro_back) as ImageView
        ivBack.setOnClickListener(ProtectCloseListener(this))

        val prosNotifa = findViewById<View>(R.id.pro_safe_notifa) as LinearLayout
        prosNotifa.setOnClickListener(ProtectNotifyListener(this))

        val prosXfc = findViewById<View>(R.id.pro_xfc) as LinearLayout
        prosXfc.setOnClickListener(ProtectOverlayPermissionListener(this))

        val prosNitifa = findViewById<View>(R.id.pro_nitifa) as LinearLayout
        prosNitifa.setOnClickListener(ProtectRomPermissionListener(this))

        val prosSp = findViewById<View>(R.id.pro_sp) as LinearLayout
        prosSp.setOnClickListener(ProtectRomSettingsListener(this))

        val prosBtt = findViewById<View>(R.id.pro_battery) as LinearLayout
        prosBtt.setOnClickListener(ProtectBatteryOptimizeListener(this))

        val prosUsage = findViewById<View>(R.id.pro_usage) as LinearLayout
        // Usage access has no listener object of its own. The tap opens the system usage-access
        // screen with REQUEST_USAGE and posts a task on the main handler to run 500 ms later. The
        // returning result triggers refreshUsageStatus.
        ViewClickBinder.setDebouncedClickListener(prosUsage, object : ViewClickBinder.ClickAction {
            override fun onEventClick() {
                val intent = Intent("android.settings.USAGE_ACCESS_SETTINGS")
                startActivityForResult(intent, REQUEST_USAGE)
                handler.postDelayed(ProtectUsageDialogLaunchTask(this@ProtectActivity), 500)
            }
        })

        refreshNotificationStatus()
        refreshBatteryStatus()
        refreshUsageStatus()
    }

    /**
     * The row counts as whitelisted only when PowerManager exists and reports this package as
     * ignoring battery optimizations; a null service counts as not whitelisted. When whitelisted,
     * the row is disabled so taps are ignored, and the label is selected for state-based styling.
     */
    private fun refreshBatteryStatus() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager?
        if (powerManager == null || !powerManager.isIgnoringBatteryOptimizations(packageName)) {
            findViewById<TextView>(R.id.tv_bat_whit).text = "去开启"
            findViewById<LinearLayout>(R.id.pro_battery).isEnabled = true
            findViewById<TextView>(R.id.tv_bat_whit).isSelected = false
        } else {
            findViewById<TextView>(R.id.tv_bat_whit).text = "已开启"
            findViewById<LinearLayout>(R.id.pro_battery).isEnabled = false
            findViewById<TextView>(R.id.tv_bat_whit).isSelected = true
        }
    }

    /**
     * Checks usage access through AppOps, but only when some activity can handle the usage-access
     * settings action.
     */
    private fun refreshUsageStatus() {
        val packageManager = packageManager

        //判断是否具有权限
        val intent = Intent("android.settings.USAGE_ACCESS_SETTINGS")
        // If no activity resolves this action, the AppOps check is skipped and the row shows as
        // not granted, so it stays tappable.
        val infos: List<*> = packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        if (infos.isNotEmpty()) {
            // Only MODE_ALLOWED counts as granted; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all
            // give false. Any exception from the package lookup or the service also falls through
            // to the trailing false.
            val ok =
                run {
                    try {
                        val packageInfo = packageManager.getApplicationInfo(packageName, 0)
                        val appOpsManager =
                            getSystemService(APP_OPS_SERVICE) as AppOpsManager
                        appOpsManager.checkOpNoThrow(
                            AppOpsManager.OPSTR_GET_USAGE_STATS, packageInfo.uid,
                            packageInfo.packageName
                        )
                        val mode = appOpsManager.checkOpNoThrow(
                            AppOpsManager.OPSTR_GET_USAGE_STATS, packageInfo.uid,
                            packageInfo.packageName
                        )
                        return@run (mode == AppOpsManager.MODE_ALLOWED)
                    } catch (e: java.lang.Exception)
                    {
                        e.printStackTrace()
                    }
                    false
                }
            if (ok) {
                findViewById<TextView>(R.id.tv_bat_usage).text = "已开启"
                findViewById<TextView>(R.id.tv_bat_usage).isSelected = true
                findViewById<LinearLayout>(R.id.pro_usage).isEnabled = false
            } else {
                findViewById<TextView>(R.id.tv_bat_usage).text = "去开启"
                findViewById<TextView>(R.id.tv_bat_usage).isSelected = false
                findViewById<LinearLayout>(R.id.pro_usage).isEnabled = true
            }
        } else {
            findViewById<TextView>(R.id.tv_bat_usage).text = "去开启"
            findViewById<TextView>(R.id.tv_bat_usage).isSelected = false
            findViewById<LinearLayout>(R.id.pro_usage).isEnabled = true
        }
    }

    /**
     * Each request code refreshes only the row it belongs to. Exceptions from the super call or
     * the refresh are caught here, so a failed lookup leaves the previous label in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == REQUEST_NOTIFICATION) {
                refreshNotificationStatus()
            } else if (requestCode == REQUEST_BATTERY) {
                refreshBatteryStatus()
            } else if (requestCode == REQUEST_UNUSED) {
            } else if (requestCode == REQUEST_USAGE) {
                refreshUsageStatus()
            }
        } catch (_: java.lang.Exception) {
        }
    }

    /**
     * Sets up the static parts: manufacturer, the coloured hint, status-bar padding, the version
     * label, the push toggle and the about-section rows.
     */
    override fun initView(savedInstanceState: Bundle?) {
        manufacturer = Build.MANUFACTURER

        val tvXftx = findViewById<View>(R.id.tv_xf_hint) as TextView
        // SpanUtils applies each setForegroundColor to the text appended just before it, so only
        // the 20% piece gets the separate colour. create() writes the combined spanned text into
        // tvXftx.
        val spanUtils1 = SpanUtils.with(tvXftx)
        spanUtils1.append("修复后预计提升")
        spanUtils1.setForegroundColor(resources.getColor(R.color.protect_hint_text))
        spanUtils1.append("20%")
        spanUtils1.setForegroundColor(Color.parseColor("#F54952"))
        spanUtils1.append("不卡慢")
        spanUtils1.setForegroundColor(resources.getColor(R.color.protect_hint_text))
        spanUtils1.create()
        val rlproTop = findViewById<View>(R.id.rl_pro_top) as RelativeLayout
        StatusBarUtil.applyStatusBarPadding(this, rlproTop)
        val tvVersion = findViewById<View>(R.id.tv_version) as TextView
        tvVersion.text = "V " + AppInfo.getAppVersionName()
        val ibTakeVideoTip = findViewById<View>(R.id.iv_check) as ImageButton
        // The push toggle starts selected when the "push" key has never been stored.
        ibTakeVideoTip.isSelected = PreferenceStore.getInstance().getBoolean("push", true)
        val ibTakeVideoTip2 = findViewById<View>(R.id.iv_check) as ImageButton
        // Every findViewById here returns the same iv_check button. The click flips its selected
        // state and then stores the new value, so the saved flag and the icon stay in step.
        ibTakeVideoTip2.setOnClickListener(ClickListener {
            val ibTakeVideoTip1 = findViewById<View>(R.id.iv_check) as ImageButton
            val isSelect = ibTakeVideoTip1.isSelected
            val ibTakeVideoTip = findViewById<View>(R.id.iv_check) as ImageButton
            ibTakeVideoTip.isSelected = (!isSelect)
            PreferenceStore.getInstance()
                .putBoolean("push", findViewById<ImageButton>(R.id.iv_check).isSelected)
        })
        val rlUpdate = findViewById<View>(R.id.rl_update1) as RelativeLayout
        ViewClickBinder.setDebouncedClickListener(rlUpdate, object : ViewClickBinder.ClickAction {
            override fun onEventClick() {
                MobclickAgent.onEvent(this@ProtectActivity, "jcgx")
                val bean = UpdateRequest()
                // Runs on the main dispatcher, so the Toasts can touch the UI. The value returned
                // by checkUpdate is not read: any normal completion shows the up-to-date message,
                // and any exception shows the failure message.
                job = CoroutineScope(Dispatchers.Main).launch {
                    try {
                        ApiServiceProvider(2).service.checkUpdate(bean)
                        Toast.makeText(this@ProtectActivity, "您已是最新版本", Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@ProtectActivity, "检查更新失败", Toast.LENGTH_LONG).show()
                    }
                }
            }
        })


        // Both agreement rows open the same web screen, passing the page address in the "url"
        // extra and the heading in "title".
        val rl_invite1 = findViewById<View>(R.id.rl_invite1) as RelativeLayout
        ViewClickBinder.setDebouncedClickListener(rl_invite1, object : ViewClickBinder.ClickAction {
            override fun onEventClick() {
                MobclickAgent.onEvent(this@ProtectActivity, "xhys")
                val intent = Intent()
                intent.putExtra("url", AgreementUrls.USER_URL)
                intent.putExtra("title", "用户协议")
                intent.setClass(this@ProtectActivity, WebDetailActivity::class.java)
                startActivity(intent)
            }
        })


        val rlGywm = findViewById<View>(R.id.rl_gywm) as RelativeLayout
        ViewClickBinder.setDebouncedClickListener(rlGywm, object : ViewClickBinder.ClickAction {
            override fun onEventClick() {
                MobclickAgent.onEvent(this@ProtectActivity, "gywm")
                // Anko's startActivity builds an explicit intent for the given class with no
                // extras.
                startActivity<AboutUsActivity>()
            }
        })

        val rlYjfk = findViewById<View>(R.id.rl_yjfk) as RelativeLayout
        ViewClickBinder.setDebouncedClickListener(rlYjfk, object : ViewClickBinder.ClickAction {
            override fun onEventClick() {
                MobclickAgent.onEvent(this@ProtectActivity, "yjfk")
                startActivity<FeedbackActivity>()
            }
        })


        val rlYs = findViewById<View>(R.id.rl_ys) as RelativeLayout
        ViewClickBinder.setDebouncedClickListener(rlYs, object : ViewClickBinder.ClickAction {
            override fun onEventClick() {
                MobclickAgent.onEvent(this@ProtectActivity, "ysxy")
                val intent = Intent()
                intent.putExtra("url", AgreementUrls.PRIVACY_URL)
                intent.putExtra("title", "隐私政策")
                intent.setClass(this@ProtectActivity, WebDetailActivity::class.java)
                startActivity(intent)
            }
        })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_protect
    }

    /**
     * A null token removes every pending callback and message on this handler. An update check
     * still running is cancelled, so it shows no Toast from the closed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        job?.cancel()
    }

    /**
     * From Android O, the row counts as fixed only when app notifications and the "Notifa" channel
     * are both enabled. For example, notifications on but that channel off shows 去修复 and keeps the
     * row tappable. Earlier versions have no channels, so the app-level flag alone decides.
     */
    private fun refreshNotificationStatus() {
        notificationEnabled = NotificationHelper.areNotificationsEnabled(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "Notifa"
            channelEnabled = NotificationHelper.isChannelEnabled(this, channelId)
            if (notificationEnabled && channelEnabled) {
                findViewById<TextView>(R.id.tv_safe_nit).text = "已修复"
                findViewById<LinearLayout>(R.id.pro_safe_notifa).isEnabled = false
                findViewById<TextView>(R.id.tv_safe_nit).isSelected = true
            } else {
                findViewById<TextView>(R.id.tv_safe_nit).text = "去修复"
                findViewById<LinearLayout>(R.id.pro_safe_notifa).isEnabled = true
                findViewById<TextView>(R.id.tv_safe_nit).isSelected = false
            }
        } else {
            try {
                val ignored = notificationEnabled
                if (ignored) {
                    findViewById<TextView>(R.id.tv_safe_nit).text = "已修复"
                    findViewById<LinearLayout>(R.id.pro_safe_notifa).isEnabled = false
                    findViewById<TextView>(R.id.tv_safe_nit).isSelected = true
                } else {
                    findViewById<TextView>(R.id.tv_safe_nit).text = "去修复"
                    findViewById<LinearLayout>(R.id.pro_safe_notifa).isEnabled = true
                    findViewById<TextView>(R.id.tv_safe_nit).isSelected = false
                }
            } catch (ignored: java.lang.Exception) {
            }
        }
    }

    companion object {
        /**
         * REQUEST_NOTIFICATION and REQUEST_BATTERY are public, so code outside this class can use
         * them for results that land in onActivityResult; the other two are private.
         */
        const val REQUEST_NOTIFICATION = 1
        const val REQUEST_BATTERY = 2
        private const val REQUEST_UNUSED = 3
        private const val REQUEST_USAGE = 4
    }
}
