package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.util.TypedValue
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Stateless helpers: dp-to-pixel conversion and MIME lookup by file extension.
 */
object Util {

    /**
     * toInt truncates, so 10.7 px becomes 10.
     */
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /** The MIME type of a file from its extension, or null when the extension is unknown. */
    fun getMimeType(filePath: String): String? {
        // Lowercased so that photo.JPG resolves like photo.jpg.
        val extension = File(filePath).extension.lowercase()
        // The platform table is asked first; the fixed list covers the four media kinds only when
        // the table lacks them.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: when (extension) {
                "jpg", "jpeg" -> "image/jpeg"
                "png" -> "image/png"
                "mp4" -> "video/mp4"
                "pdf" -> "application/pdf"
                else -> null
            }
    }
}
