package com.dranebex.core.models.chat

import android.net.Uri

/** A file that the customer picked to send with a message. */
data class KusUploadAttachment(
    val uri: Uri,
    val name: String,
    val contentType: String,
    val contentLength: Long
)
