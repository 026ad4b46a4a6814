/*
 * Collects device state: RAM, boot time, power saving, brightness, screen size, orientation and
 * media volume. System services are fetched lazily and may be null; getters that use them then
 * return a default instead of failing. Every value is read fresh on each call.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.ActivityManager
import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.concurrent.TimeUnit

class SystemInfo(private val application: Application) {
    private val powerManager: PowerManager? by lazy {
        ContextCompat.getSystemService(
            application,
            PowerManager::class.java,
        )
    }
    private val activityManager: ActivityManager? by lazy {
        ContextCompat.getSystemService(
            application,
            ActivityManager::class.java,
        )
    }
    private val audioManager: AudioManager? by lazy {
        ContextCompat.getSystemService(
            application,
            AudioManager::class.java,
        )
    }

    fun getTotalRAMInGB(): String {
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(memoryInfo)
        // If activityManager is null, totalMem stays 0 and the result is "0.00 GB"; Locale.US
        // keeps a dot as the decimal separator.
        val total = memoryInfo.totalMem.toDouble() / CommonInfo.GB
        return String.format(Locale.US, "%.2f GB", total)
    }

    /**
     * The boot moment is wall-clock now minus time since boot; for example, now at 10,000,000 ms
     * with 4,000,000 ms elapsed gives 6,000 seconds since the epoch.
     */
    fun getBootTimeInSeconds() = TimeUnit.MILLISECONDS
        .toSeconds(
            System.currentTimeMillis() - SystemClock.elapsedRealtime()
        ).toInt()

    fun lowPowerModeEnabled(): Boolean = powerManager?.isPowerSaveMode ?: false

    fun getScreenBrightness(): Float? =
        runCatching {
            // The setting runs from 0 to 255, so 128 maps to about 0.50; a missing setting throws
            // and yields null.
            Settings.System.getInt(application.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255.0f
        }.getOrNull()

    fun getScreenHeight() = screenSize.heightPixels

    fun getScreenWidth() = screenSize.widthPixels

    private val screenSize get() = Resources.getSystem().displayMetrics

    fun getOrientation(): String {
        return when (application.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> "ORIENTATION_LANDSCAPE"
            Configuration.ORIENTATION_PORTRAIT -> "ORIENTATION_PORTRAIT"
            else -> "UNKNOWN"
        }
    }

    fun getAudioVolume(): Float {
        val maxVolume: Float = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)?.toFloat() ?: return 0f
        val currentVolume: Float = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.toFloat() ?: return 0f

        // This is the level of the music stream as a fraction of its maximum; for example, level 7
        // of 15 gives about 0.47. A missing AudioManager yields 0.
        return currentVolume / maxVolume
    }
}
