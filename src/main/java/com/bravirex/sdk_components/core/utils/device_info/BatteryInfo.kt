/*
 * Reads battery charge, charging state and health from the sticky battery-changed broadcast. Every
 * public member fetches its own fresh snapshot through getBatteryStatusIntent, so no state is kept
 * between calls.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

internal class BatteryInfo(private val application: Application) {
    /**
     * The raw level is scaled against EXTRA_SCALE and truncated, so level 45 on scale 100 gives
     * 45, and 2 on scale 3 gives 66. Returns 0 when no broadcast is available.
     */
    fun getBatteryPercentage(): Int {
        val batteryStatusIntent = getBatteryStatusIntent()
        return if (batteryStatusIntent != null) {
            val rawLevel = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            (rawLevel.toFloat() / scale.toFloat() * 100).toInt()
        } else {
            0
        }
    }

    /**
     * A missing broadcast, or any status besides charging or full, reports "unplugged".
     */
    val batteryStatus: String
        get() = when (getBatteryStatusIntent()?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
            BatteryManager.BATTERY_STATUS_FULL -> "full"
            else -> "unplugged"
        }

    /**
     * A missing broadcast, or any health value outside the listed cases, reports
     * "BATTERY_HEALTH_UNKNOWN".
     */
    fun getBatteryHealth(): String {
        val health = getBatteryStatusIntent()?.getIntExtra(
            BatteryManager.EXTRA_HEALTH,
            0
        ) ?: BatteryManager.BATTERY_HEALTH_UNKNOWN
        return when (health) {
            BatteryManager.BATTERY_HEALTH_GOOD -> "BATTERY_HEALTH_GOOD"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "BATTERY_HEALTH_OVERHEAT"
            BatteryManager.BATTERY_HEALTH_DEAD -> "BATTERY_HEALTH_DEAD"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "BATTERY_HEALTH_OVER_VOLTAGE"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "BATTERY_HEALTH_UNSPECIFIED_FAILURE"
            BatteryManager.BATTERY_HEALTH_COLD -> "BATTERY_HEALTH_COLD"
            else -> "BATTERY_HEALTH_UNKNOWN"
        }
    }

    /**
     * Registering a null receiver subscribes to nothing. It only returns the last sticky
     * ACTION_BATTERY_CHANGED intent, or null if there is none.
     */
    private fun getBatteryStatusIntent(): Intent? {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        return application.registerReceiver(null, filter)
    }
}
