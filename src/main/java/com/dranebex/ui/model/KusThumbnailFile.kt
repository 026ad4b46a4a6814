/*
 * Both kinds share the uri and the mutable file details. fileSize starts at 0 and the other
 * details at null until they are set after construction.
 */
package com.dranebex.ui.model

import android.graphics.Bitmap
import android.net.Uri

/**
 * A file that the customer picked to send, with what the attachment bar shows of it: a picture's
 * thumbnail, or for other files their type, name and size.
 */
internal sealed class KusThumbnailFile(val uri: Uri) {
    var fileType: String? = null
    var fileName: String? = null
    var fileSize: Long = 0
    var displayFileSize: String? = null

    class Image(uri: Uri, val thumbnail: Bitmap?) : KusThumbnailFile(uri)

    class Document(uri: Uri) : KusThumbnailFile(uri)
}
