/*
 * Gathers general device facts: the Android ID, an emulator guess from Build fields, and the first
 * non-loopback IPv4 address. Its companion holds the binary size units that DiscInfo uses to pick
 * a display unit.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.os.Build
import android.provider.Settings

import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections

import kotlin.text.contains
import kotlin.text.startsWith

internal class CommonInfo(private val application: Application) {
    /**
     * Each unit is 1024 times the one before: MB is 1,048,576 bytes and GB is 1,073,741,824 bytes.
     */
    companion object {
        internal val KB: Long = 1024
        internal val MB = KB * KB
        internal val GB = KB * MB
        internal val TB = KB * GB
    }

    /**
     * Read from secure settings on each access. Nothing is cached.
     */
    val androidId: String
        get() = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * A single matching test is enough to report an emulator. The last test needs both brand and
     * device to start with "generic". All comparisons ignore case.
     */
    val isEmulator: Boolean
        get() {
            return Build.FINGERPRINT.startsWith("generic", ignoreCase = true)
                    || Build.FINGERPRINT.startsWith("unknown", ignoreCase = true)
                    || Build.MODEL.contains("google_sdk", ignoreCase = true)
                    || Build.MODEL.contains("Emulator", ignoreCase = true)
                    || Build.MODEL.contains("Android SDK built for x86", ignoreCase = true)
                    || Build.MANUFACTURER.contains("Genymotion", ignoreCase = true)
                    || Build.HARDWARE.contains("goldfish", ignoreCase = true)
                    || Build.HARDWARE.contains("ranchu", ignoreCase = true)
                    || Build.PRODUCT.contains("sdk_google", ignoreCase = true)
                    || Build.PRODUCT.contains("google_sdk", ignoreCase = true)
                    || Build.PRODUCT.contains("sdk", ignoreCase = true)
                    || Build.PRODUCT.contains("sdk_x86", ignoreCase = true)
                    || Build.PRODUCT.contains("sdk_gphone64_arm64", ignoreCase = true)
                    || Build.PRODUCT.contains("vbox86p", ignoreCase = true)
                    || Build.PRODUCT.contains("emulator", ignoreCase = true)
                    || Build.PRODUCT.contains("simulator", ignoreCase = true)
                    || (Build.BRAND.startsWith("generic", ignoreCase = true) && Build.DEVICE.startsWith(
                "generic",
                ignoreCase = true
            ))
        }

    /** Method to get device IPV4 address */
    fun getIPV4Address(): String {
        // Walks every interface and its addresses in the order the platform lists them, stopping
        // at the first match.
        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (intf in interfaces) {
            val addrs = Collections.list(intf.inetAddresses)
            for (addr in addrs) {
                if (!addr.isLoopbackAddress) {
                    val hostAddress = addr.hostAddress
                    // IPv6 addresses are passed over, so only the first IPv4 address found is
                    // returned.
                    if (addr is Inet4Address) {
                        return hostAddress?.uppercase() ?: "unknown"
                    }
                }
            }
        }
        // Reached when no interface has a non-loopback IPv4 address.
        return "unknown"
    }
}
