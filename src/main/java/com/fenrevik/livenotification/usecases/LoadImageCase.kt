/*
 * Resolves a URL to a bitmap by checking the local source first and falling back to a remote
 * fetch, storing each successful download for later calls.
 */
package com.fenrevik.livenotification.usecases

import android.graphics.Bitmap
import com.fenrevik.livenotification.data.repository.imagehtmlrepository.ImageHtmlRepository
import com.fenrevik.livenotification.domain.entities.ImageHtml
import com.fenrevik.livenotification.infrastructure.utils.logD

class LoadImageCase( private val repository: ImageHtmlRepository ) {

    suspend fun getImage(url: String?): Bitmap? {
        logD("LoadImageCase > getImage(url: $url)")
        if (url == null) return null

        val local = repository.load(url)
        if (local != null) return local

        // A failed download is not saved, so the next call for the same URL goes to the network
        // again.
        val image = repository.getImage(url) ?: return null
        repository.save(ImageHtml(url, image))
        return image
    }

}
