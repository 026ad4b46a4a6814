/*
 * Resolves the SDK's folder under the app's internal files directory, creating it on every call.
 * It also deletes files by path, returning false for a null path.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import java.io.File

/** Files the SDK records or captures, kept in its own folder of the app's files. */
object AppFileManager {
    private const val DIR = "metamap"

    fun getDataDir(context: Context): String =
        File(context.filesDir, DIR).apply { mkdirs() }.absolutePath

    fun removeFile(path: String?): Boolean = path != null && File(path).delete()
}
