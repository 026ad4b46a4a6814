package com.google.android.libraries.navigation.internal.devicestate

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.google.android.libraries.navigation.internal.logging.LogSites

/** Systems that can retrieve the status of the device. */
class DeviceStatus internal constructor() {

    /** @return whether device is low on memory, to be used to adapt features that use large amount
     * of memory */
    fun isLowRamDevice(applicationContext: Context): Boolean {
        // The cast assumes the context returns an ActivityManager for ACTIVITY_SERVICE; a null
        // result would throw here rather than reach the fallback.
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        try {
            // Only a VerifyError triggers the fallback; other exceptions from this call propagate
            // to the caller.
            return activityManager.isLowRamDevice
        } catch (e: VerifyError) {
            // fallback for devices where feature is not available. Use 1GB as a threshold.
            NetworkStateProvider.logger.atWarning()
                .withInjectedLogSite(
                    LogSites.injectedLogSite(
                        "com/google/android/apps/gmm/shared/devicestate/DeviceStatus\$Companion",
                        "isLowRamDevice",
                        160,
                        "DeviceStatus.kt"
                    )
                )
                .logLazy("Expected isLowRamDevice API from version %d", Build.VERSION.SDK_INT)
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // Total memory at or below 1024 * 1024 * 1024 = 1,073,741,824 bytes counts as low RAM.
            // The Long suffix keeps the product in Long arithmetic.
            return memoryInfo.totalMem <= 1024 * 1024 * 1024L
        }
    }
}
