/*
 * Defines local image storage: it saves an ImageHtml and loads a Bitmap by URL, which may be null.
 */
package com.fenrevik.livenotification.data.repository.imagehtmlrepository

import android.graphics.Bitmap
import com.fenrevik.livenotification.domain.entities.ImageHtml

interface ImageHtmlLocalSource {

    suspend fun save(imageHtml: ImageHtml)

    suspend fun load(url: String): Bitmap?
}
