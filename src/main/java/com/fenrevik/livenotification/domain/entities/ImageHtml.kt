package com.fenrevik.livenotification.domain.entities

import android.graphics.Bitmap

/**
 * An image fetched once, kept under the URL it came from.
 */
data class ImageHtml(
    val url: String,
    val bitmap: Bitmap
)
