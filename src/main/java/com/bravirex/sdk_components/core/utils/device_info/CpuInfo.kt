package com.bravirex.sdk_components.core.utils.device_info

import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.regex.Pattern

internal class CpuInfo {

    /**
     * Any read or parse failure yields null instead of a speed.
     */
    fun getCpuSpeed(): String? = runCatching { formatFreq(takeMaxCoreFreq()) }.getOrNull()

    /**
     * Counts the cpuN entries; an unreadable directory or any error falls back to 1 core.
     */
    fun getNumCores(): Int =
        runCatching { File("/sys/devices/system/cpu/").listFiles(CpuFilter())?.size ?: 1 }.getOrDefault(
            1
        )

    /**
     * [CpuFilter] is used to filter only the appropriate files that begin with cpuX.
     */
    internal class CpuFilter : FileFilter {
        override fun accept(pathname: File): Boolean {
            // Check if filename is "cpu", followed by one or more digits
            if (Pattern.matches("cpu[0-9]+", pathname.name)) {
                return true
            }
            return false
        }
    }

    /**
     * Helper method for formatting the current frequency result.
     * @param clockKhz the input frequency in kHz which needs to be formatted.
     */
    private fun formatFreq(clockKhz: Int): String = when {
        // The input is in kHz: 800000 gives "800 MHz", and 2400000 gives 2400 MHz, shown as "2.4
        // GHz", truncated rather than rounded.
        clockKhz < 1000000 -> (clockKhz / 1000).toString() + " MHz"
        else -> (clockKhz / 1000).let {
            (it / 1000).toString() + "." + (it / 100 % 10).toString() + " GHz"
        }
    }

    /**
     * Looks up the speed of the CPU, by taking the highest current frequency
     * from any of the cores, or 0 if there are none.
     */
    private fun takeMaxCoreFreq(): Int = (0 until getNumCores()).map { takeCurrentCpuFreq(it) }.maxOrNull() ?: 0

    /**
     * Returns the current frequency of the given cpu core, measured in kHz.
     * @param coreIndex the core for which to probe frequency.
     */
    private fun takeCurrentCpuFreq(coreIndex: Int): Int = runCatching {
        // An offline core or a missing or unparsable file reads as 0, so it never wins the
        // maximum.
        BufferedReader(
            InputStreamReader(FileInputStream("/sys/devices/system/cpu/cpu" + coreIndex + "/cpufreq/scaling_cur_freq")),
            1000
        ).use { reader ->
            return reader.readLine().toInt()
        }
    }.getOrDefault(0)
}
