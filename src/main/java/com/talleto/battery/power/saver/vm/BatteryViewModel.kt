/*
 * Registers a receiver for the sticky battery-changed broadcast on creation and unregisters it in
 * onCleared. Each broadcast sets batteryState and chargeState from the same charging flag, so both
 * always agree.
 */
package com.talleto.battery.power.saver.vm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.battery.power.saver.core.bean.BatteryState
import com.blankj.utilcode.util.Utils

/** The battery's state from the system battery broadcast, while this view model lives. */
class BatteryViewModel : ViewModel() {
    @JvmField val batteryState = MutableLiveData<BatteryState>()

    /** Whether a charger is connected. */
    @JvmField val chargeState = MutableLiveData<Boolean>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
            // FULL counts as charging, since a full battery on the charger reports FULL rather
            // than CHARGING. A missing status falls back to UNKNOWN and reads as not charging.
            val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
            // Assigned through value, which works because a receiver registered without a handler
            // runs on the main thread.
            batteryState.value = BatteryState(charging)
            chargeState.value = charging
        }
    }

    init {
        // Registering for a sticky action delivers the current state straight away. The receiver
        // is held by the application context, which outlives screens, so the unregister in
        // onCleared is required.
        Utils.getApp().registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun onCleared() {
        Utils.getApp().unregisterReceiver(receiver)
    }
}
