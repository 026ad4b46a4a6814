/*
 * Reports root when test-keys build tags, a Superuser APK or an su binary is found. The tag and su
 * checks are ignored when commonInfo.isEmulator is true.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.os.Build
import java.io.File

internal class RootInfo(private val commonInfo: CommonInfo) {

    fun isRooted(): Boolean {
        val isEmulator = commonInfo.isEmulator
        val buildTags = Build.TAGS

        if (!isEmulator && buildTags != null && buildTags.contains("test-keys")) {
            return true
        }
        if (File("/system/app/Superuser.apk").exists()) {
            return true
        }
        val file = File("/system/xbin/su")
        if (!isEmulator && file.exists()) {
            return true
        }
        return false
    }
}
