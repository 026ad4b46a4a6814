/*
 * Reports total, free and used space on the volume holding the app's external files directory.
 * Each figure is formatted in binary units with up to two decimals. Any failure turns the result
 * into null.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.os.StatFs

import java.text.DecimalFormat

internal class DiscInfo(private val application: Application) {
    /**
     * StatFs captures its figures when it is built, so every call reports the sizes from first
     * use.
     */
    private val statFs: StatFs by lazy {
        StatFs(application.getExternalFilesDir(null)?.absolutePath)
    }

    /**
     * Exceptions, such as those from building StatFs, are caught, and the method returns null.
     */
    fun discSpaceTotal(): String? = runCatching { bytesToString(totalMemory()) }.getOrNull()

    fun discSpaceFree(): String? = runCatching { bytesToString(freeMemory()) }.getOrNull()

    fun discSpaceUsed(): String? = runCatching { bytesToString(busyMemory()) }.getOrNull()

    /**
     * Picks the largest unit below the size. For example, 1536 bytes gives "1.5 Kb". Sizes of one
     * TB or more return an empty string.
     */
    private fun bytesToString(size: Long): String {
        return when {
            size < CommonInfo.KB -> floatForm(size.toDouble()) + " byte"
            CommonInfo.KB <= size && size < CommonInfo.MB -> floatForm(size.toDouble() / CommonInfo.KB) + " Kb"
            CommonInfo.MB <= size && size < CommonInfo.GB -> floatForm(size.toDouble() / CommonInfo.MB) + " Mb"
            CommonInfo.GB <= size && size < CommonInfo.TB -> floatForm(size.toDouble() / CommonInfo.GB) + " Gb"
            else -> ""
        }
    }

    private fun totalMemory(): Long = statFs.blockCountLong * statFs.blockSizeLong

    /**
     * Counts only blocks available to the app, so used space also includes any reserved blocks.
     */
    private fun freeMemory(): Long = statFs.availableBlocksLong * statFs.blockSizeLong

    private fun busyMemory(): Long = totalMemory() - freeMemory()

    private fun floatForm(d: Double): String = DecimalFormat("#.##").format(d)
}
