/*
 * Reads battery state and screen interactivity into a DeviceStatusModel and pushes each result
 * through batteryObservable. getDeviceStatusSnapshot reads the sticky battery broadcast on demand
 * and also runs once from the constructor, so the subject already gets a value during
 * construction. The broadcast receiver builds the same kind of model from a delivered intent. Both
 * paths share the three private mappers that turn BatteryManager codes into fixed lowercase
 * strings.
 */
package com.bralatro.datacollectorlib.dataSources

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.PowerManager

import com.bralatro.datacollectorlib.model.DeviceStatusModel

import reactive.ObservableSubject
import com.bralatro.datacollectorlib.model.screenOn

class DeviceStatusSource(private val mContext: Context) {

    /**
     * Every model built by either path is emitted here; the snapshot from init is emitted before
     * the caller holds a reference it could subscribe through.
     */
    val batteryObservable = ObservableSubject.create<DeviceStatusModel>()

    /**
     * Runs before mBatteryStateReceiver is initialised, which works because the snapshot path
     * never touches the receiver.
     */
    init {
        getDeviceStatusSnapshot()
    }

    private val mBatteryStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val deviceStatusModel = DeviceStatusModel()
            // Unlike the snapshot, this path leaves stateInt and pluggedInt unset and fills only
            // the string forms.
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            deviceStatusModel.state = getBatteryStatusString(status)
            val accStatus = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            deviceStatusModel.plugged = getBatteryACStatusString(accStatus)
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Integer percentage, truncated: level 33 on scale 70 gives 3300 / 70 = 47.
            val levelPercent = level * 100 / scale
            val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
            deviceStatusModel.temperature = temperature
            val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
            // Health is set only when the extra is present; otherwise the field keeps the model's
            // default.
            if (health > -1) {
                deviceStatusModel.health = getBatteryHealthString(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1))
            }

            val powerManager: PowerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            // Screen state comes from PowerManager at the moment the broadcast is handled, not
            // from the intent.
            deviceStatusModel.screenOn = powerManager.isInteractive
            deviceStatusModel.level = levelPercent

            batteryObservable.onNext(deviceStatusModel)
        }
    }

    fun getDeviceStatusSnapshot(): DeviceStatusModel {
        val deviceStatusModel = DeviceStatusModel()
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // A null receiver registers nothing and just returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null when there is none; every read below falls back
        // to -1 or null for that case.
        val batteryStatus: Intent? = mContext.registerReceiver(null, ifilter)

        val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        deviceStatusModel.stateInt = status
        deviceStatusModel.state = getBatteryStatusString(status)

        val accStatus = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1
        deviceStatusModel.pluggedInt = accStatus
        deviceStatusModel.plugged = getBatteryACStatusString(accStatus)

        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Null when there is no intent; otherwise the same truncating arithmetic as the receiver,
        // e.g. level 90 on scale 100 gives 90.
        val levelPercent: Int? = level?.times(100)?.div(scale!!)
        deviceStatusModel.level = levelPercent

        // Raw extra value, stored without unit conversion.
        val temperature = batteryStatus?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
        deviceStatusModel.temperature = temperature

        val health = batteryStatus?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) ?: -1
        if (health > -1) {
            val h = batteryStatus?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
            deviceStatusModel.health = getBatteryHealthString(h)
        }

        val powerManager: PowerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        deviceStatusModel.screenOn = powerManager.isInteractive

        batteryObservable.onNext(deviceStatusModel)
        return deviceStatusModel
    }

    private fun getBatteryStatusString(status: Int): String {
        val statusString: String
        when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> statusString = "charging"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> statusString = "discharging"
            BatteryManager.BATTERY_STATUS_FULL -> statusString = "full"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> statusString = "not_charging"
            BatteryManager.BATTERY_STATUS_UNKNOWN -> statusString = "unknown"
            // 0 maps to "error" on its own; any code not listed, including the -1 used for a
            // missing extra, falls to "unknown".
            0 -> statusString = "error"
            else -> statusString = "unknown"
        }
        return statusString
    }

    private fun getBatteryACStatusString(status: Int): String {
        val statusString: String
        when (status) {
            BatteryManager.BATTERY_PLUGGED_AC -> statusString = "ac_power"
            BatteryManager.BATTERY_PLUGGED_USB -> statusString = "usb"
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> statusString = "wireless"
            // 0 means no power source; -1 from a missing extra, or any other unlisted value,
            // yields "unknown".
            0 -> statusString = "unplugged"
            else -> statusString = "unknown"
        }
        return statusString
    }

    /**
     * Takes Int? so the snapshot can pass its nullable read; null falls to the else branch and
     * gives "unknown".
     */
    private fun getBatteryHealthString(health: Int?): String {
        val healthString: String
        when (health) {
            BatteryManager.BATTERY_HEALTH_COLD -> healthString = "cold"
            BatteryManager.BATTERY_HEALTH_DEAD -> healthString = "dead"
            BatteryManager.BATTERY_HEALTH_GOOD -> healthString = "good"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> healthString = "overheat"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> healthString = "overvolt"
            BatteryManager.BATTERY_HEALTH_UNKNOWN -> healthString = "unknown"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> healthString = "failure"
            else -> healthString = "unknown"
        }
        return healthString
    }

}
