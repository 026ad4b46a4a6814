/*
 * Attaches a tracking token header to each request, fetching a token first when the repository has
 * none. Without a usable token, it sends a GET for the current token through the same chain. It
 * then saves any parsed token and sends the original request carrying it. If that GET fails, the
 * original request goes out unchanged. Every proceed passes through proceedDeletingTokenOnError,
 * so any 401 clears the stored token and the next request fetches again.
 */
package com.dranebex.core.network.interceptors

import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class KusTrackingTokenInterceptor constructor(
    private val moshi: Moshi,
    private val baseUrl: String,
    private val trackingTokenRepository: KusTrackingTokenRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val currentTrackingToken = trackingTokenRepository.getToken()
        val request = chain.request()
        // A null token object, or a null, empty or whitespace-only token string, all take the
        // fetch path.
        return if (currentTrackingToken?.token.isNullOrBlank()) {
            KusLog.kusLogDebug("Fetching TT from interceptor")
            val requestBuilder = chain.request()
                .newBuilder()
                .get()
                .url(baseUrl + "/c/v1/tracking/tokens/current")
            // The token fetch itself carries the header with an empty value.
            val requestWithNewUrl = addHeaders(requestBuilder, currentTrackingToken?.token ?: "").build()
            val response = proceedDeletingTokenOnError(chain, requestWithNewUrl)
            if (response.isSuccessful) {
                val adapter = moshi.adapter(KusTrackingToken::class.java)
                // string() reads the whole body and closes it, which allows the chain to be
                // proceeded again below.
                val token = adapter.fromJson(response.body?.string().toString())
                KusLog.kusLogDebug("TT Response received: ${token != null}")
                token?.let {
                    trackingTokenRepository.saveTrackingToken(it)
                }
                // If parsing gave null, the original request still goes out, with an empty header
                // value.
                val newRequestWithTT = addHeaders(request.newBuilder(), token?.token ?: "").build()
                proceedDeletingTokenOnError(chain, newRequestWithTT)
            } else {
                // Closed before the second proceed so the failed response is not left open.
                response.close()
                proceedDeletingTokenOnError(chain, chain.request())
            }
        } else {
            val newRequestWithTT = addHeaders(request.newBuilder(), currentTrackingToken?.token ?: "").build()
            proceedDeletingTokenOnError(chain, newRequestWithTT)
        }
    }

    private fun proceedDeletingTokenOnError(
        chain: Interceptor.Chain,
        request: Request
    ): okhttp3.Response {
        val response = chain.proceed(request)
        // Only a 401 clears the token. The response itself is returned unchanged either way.
        if (response.code == 401) {
            trackingTokenRepository.clear()
        }
        return response
    }

    private fun addHeaders(
        requestBuilder: Request.Builder,
        trackingToken: String
    ): Request.Builder {
        // header() replaces any existing value for this name rather than adding a second one.
        requestBuilder.header("x-dranebex-tracking-token", trackingToken)
        return requestBuilder
    }
}
