/*
 * Adds fixed Dranebex headers, a language and a user agent to every request passing through, then
 * forwards it. Forwarding can throw an IllegalArgumentException whose message mentions url. In
 * that case the interceptor logs the on-disk cache entry for that URL, evicts the entry (or the
 * whole cache if no URL matches) and retries the original, unmodified request once. The cache used
 * for this recovery comes from setCache, so setCache must be called before any such failure.
 */
package com.dranebex.core.network.interceptors

import android.os.Build
import com.dranebex.core.utils.extensions.formattedLanguage
import com.dranebex.core.utils.log.KusLog
import java.io.File
import java.util.Locale
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.io.FileSystem
import okio.buffer

private const val APPLICATION_JSON = "application/json"
private const val DRANEBEX = "dranebex"
private const val CUSTOMER_ANDROID = "customer-android"
private const val CONTENT_TYPE = "Content-Type"
private const val K_DRANEBEX_ACCEPT_LANGUAGE_KEY = "Accept-Language"
private const val K_DRANEBEX_X_DRANEBEX_KEY = "X-Dranebex"
private const val K_DRANEBEX_X_CLIENT_KEY = "x-dranebex-client"
private const val K_DRANEBEX_X_VERSION_KEY = "x-dranebex-version"
private const val K_DRANEBEX_USER_AGENT_KEY = "User_Agent"

internal class KusHeadersInterceptor(val locale: Locale?): Interceptor {

    /**
     * Read by readCacheEntry and evictCorruptedCacheEntry. Accessing it before setCache throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cache: Cache

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val request = chain.request()
            val requestBuilder = request.newBuilder().apply {
                header(K_DRANEBEX_X_DRANEBEX_KEY, DRANEBEX)
                // A null locale falls back to the language code of the device default locale, for
                // example "en".
                val language = locale?.formattedLanguage() ?: Locale.getDefault().language
                header(K_DRANEBEX_ACCEPT_LANGUAGE_KEY, language)
                header(K_DRANEBEX_X_CLIENT_KEY, CUSTOMER_ANDROID)
                header(K_DRANEBEX_X_VERSION_KEY, "release-v2.10.9")
                header(CONTENT_TYPE, APPLICATION_JSON)
                // A failure while building the user agent is logged and swallowed inside this
                // call, so the other headers still go out.
                addUserAgentHeader(requestBuilder = this)
            }

            chain.proceed(requestBuilder.build())
        } catch (e: IllegalArgumentException) {
            KusLog.kusLogError("Exception thrown while intercepting the headers 2.10.9")
            // The match on "url" ignores case. Any other IllegalArgumentException is rethrown
            // below.
            if (e.message?.contains("url", true) == true) {
                val request = chain.request()
                val isEntryDeleted = deleteCacheEntry(request.url, e)
                KusLog.kusLogInfo("Cache deleted = $isEntryDeleted")
                // The retry uses chain.request(), so none of the headers added above are on it. A
                // second failure here is not caught.
                return chain.proceed(request)
            }
            throw e
        }
    }

    private fun deleteCacheEntry(urlToDelete: HttpUrl, cause: Throwable): Boolean {
        // The cache entry is read and logged whether or not a matching URL gets evicted.
        val cacheEntry = readCacheEntry(urlToDelete)
        val cacheEntryOrFallback = cacheEntry ?: "Empty cache entry."
        val isEntryDeleted = evictCorruptedCacheEntry(urlToDelete)
        reportUrlCacheException(cacheEntryOrFallback, cause = cause)
        return isEntryDeleted
    }

    private fun readCacheEntry(url: HttpUrl): String {
        // OkHttp names cache files by this key. The key plus ".0" file is read whole as UTF-8
        // text, only for logging.
        return Cache.key(url).let { key ->
            val file = File(cache.directory, "$key.0")
            return FileSystem.SYSTEM.source(file).buffer().use {
                it.readUtf8()
            }
        }
    }

    private fun evictCorruptedCacheEntry(httpUrl: HttpUrl): Boolean {
        var isEntryDeleted = false
        val escapedUrlToDelete = httpUrl.toString()
        KusLog.kusLogInfo("Searching for matching url: $escapedUrlToDelete")
        // Iterator over the URLs held in the cache. Calling remove() on it evicts the current
        // entry.
        val iterator = cache.urls()

        while (iterator.hasNext()) {
            val url = iterator.next()
            // Exact string comparison against the HttpUrl's toString form.
            if (url == escapedUrlToDelete) {
                KusLog.kusLogInfo("Found matching URL and Evicting cache entry.")
                iterator.remove()
                isEntryDeleted = true
            }
        }

        if (!isEntryDeleted) {
            KusLog.kusLogInfo("No matching URL found.")
            // With no exact match, every entry is dropped, yet the method still returns false.
            cache.evictAll()
        }

        return isEntryDeleted
    }

    private fun reportUrlCacheException(cacheEntry: String, cause: Throwable) {
        KusLog.kusLogError("*** CACHE ENTRY START ***")
        KusLog.kusLogInfo(cacheEntry)
        KusLog.kusLogInfo("Reported exception on our end was : ${cause.message} ")
        KusLog.kusLogError("*** CACHE ENTRY END ***")
    }

    private fun addUserAgentHeader(requestBuilder: Request.Builder): Request.Builder {
        return try {
            requestBuilder.header(K_DRANEBEX_USER_AGENT_KEY, getUserAgentHeaderValue())
        } catch (error: Exception) {
            KusLog.kusLogInfo(throwable = error, message = "Error while adding UserAgentHeader")
            requestBuilder
        }
    }

    fun setCache(cache: Cache) {
        this.cache = cache
    }

    /**
     * Produces, for example, "com.dranebex.core/2.10.9 (MODEL; android RELEASE;)", with the device
     * model and OS release filled in.
     */
    fun getUserAgentHeaderValue() = "com.dranebex.core/2.10.9" +
            " (${Build.MODEL}; " +
            "android ${Build.VERSION.RELEASE};" +
            ")"
}
