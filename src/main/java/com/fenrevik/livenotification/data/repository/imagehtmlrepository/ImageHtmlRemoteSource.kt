/*
 * Defines fetching an image by URL from a remote source as a possibly null Bitmap.
 */
package com.fenrevik.livenotification.data.repository.imagehtmlrepository

import android.graphics.Bitmap

interface ImageHtmlRemoteSource {

    suspend fun getImage(url: String): Bitmap?
}
