/*
 * Holds images in an in-memory set and returns the bitmap of the first entry whose url matches the
 * requested one.
 */
package com.fenrevik.livenotification.infrastructure.imp.repository.imageHtml

import android.graphics.Bitmap
import com.fenrevik.livenotification.data.repository.imagehtmlrepository.ImageHtmlLocalSource
import com.fenrevik.livenotification.domain.entities.ImageHtml

class ImageHtmlLocalSourceImp: ImageHtmlLocalSource {

    private var cache = setOf<ImageHtml>()

    override suspend fun load(url: String): Bitmap? {
        return cache.firstOrNull { it.url == url }?.bitmap
    }

    override suspend fun save(imageHtml: ImageHtml) {
        // Builds a new set on each save, so an entry equal to one already held is not added again.
        cache = cache + imageHtml
    }

}
