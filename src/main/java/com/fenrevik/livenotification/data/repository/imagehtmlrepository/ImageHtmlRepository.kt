/*
 * Passes saves and loads to the local source and getImage to the remote source. Neither path falls
 * back to the other or caches remote results.
 */
package com.fenrevik.livenotification.data.repository.imagehtmlrepository

import android.graphics.Bitmap
import com.fenrevik.livenotification.domain.entities.ImageHtml

class ImageHtmlRepository(
    private val local: ImageHtmlLocalSource,
    private val remote: ImageHtmlRemoteSource
) {

    suspend fun save(imageHtml: ImageHtml) {
        local.save(imageHtml)
    }

    suspend fun load(url: String): Bitmap? {
        return local.load(url)
    }

    suspend fun getImage(url: String): Bitmap? {
        return remote.getImage(url)
    }
}
