/*
 * Downloads an image over a URL connection and decodes it into a bitmap, returning null instead of
 * throwing when anything goes wrong.
 */
package com.fenrevik.livenotification.infrastructure.imp.repository.imageHtml

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.fenrevik.livenotification.data.repository.imagehtmlrepository.ImageHtmlRemoteSource
import com.fenrevik.livenotification.infrastructure.utils.logD
import com.fenrevik.livenotification.infrastructure.utils.logE
import java.net.URL
import java.net.URLConnection

class ImageHtmlRemoteSourceImp: ImageHtmlRemoteSource {

    override suspend fun getImage(url: String): Bitmap? {
        logD("ImageHtmlRemoteSourceImp > getImage(url: $url)")
        var bitmap: Bitmap? = null
        try {
            val httpCon: URLConnection = URL(url).openConnection()
            httpCon.setDoInput(true)
            httpCon.connect()
            // decodeStream returns null when the bytes cannot be decoded as an image, so null can
            // come back without any exception.
            bitmap = BitmapFactory.decodeStream(httpCon.getInputStream());
        } catch (e: Exception) {
            // Any failure, such as a malformed URL or a network error, is logged and turned into a
            // null result.
            logE("ImageHtmlRemoteSourceImp > getImage() > e: $e")
            bitmap = null
        }
        logD("ImageHtmlRemoteSourceImp > getImage() > bitmap: $bitmap")
        return bitmap
    }
}
