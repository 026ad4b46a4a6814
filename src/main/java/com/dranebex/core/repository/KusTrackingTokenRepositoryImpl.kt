/*
 * Keeps the tracking token in memory, backed by shared preferences. Reads fall back to the
 * preferences and cache what they find there. Saving and clearing write to both places, so memory
 * and preferences stay in step.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.network.api.KusPublicTTApi
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusTrackingTokenRepositoryImpl(
    private val ttService: KusPublicTTApi,
    private val sharedPreferences: KusSharedPreferences,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusTrackingTokenRepository {

    @Volatile
    private var token: KusTrackingToken? = null

    /**
     * After one successful read from preferences, the in-memory copy is used; while nothing is
     * stored, each call reads the preferences again.
     */
    override fun getToken(): KusTrackingToken? =
        token ?: sharedPreferences.getTrackingToken()?.also { token = it }

    override fun getCustomerId(): String? = getToken()?.customerId

    /**
     * Memory is set before preferences, so a read during the write already sees the new token.
     */
    override fun saveTrackingToken(token: KusTrackingToken) {
        this.token = token
        sharedPreferences.setTrackingToken(token)
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchToken(): KusResult<KusTrackingToken> = withContext(ioDispatcher) {
        try {
            // Reads through getToken, so a token stored by an earlier run is sent even before
            // anything is cached in memory.
            val fetched = ttService.getCurrentTrackingToken(getToken()?.token ?: "")
            // The server's answer replaces the token both in memory and in preferences; a failure
            // changes neither.
            saveTrackingToken(fetched)
            KusResult.Success(fetched)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while fetching the tracking token", exception)
            KusResult.Error(exception)
        }
    }

    override fun clear() {
        token = null
        sharedPreferences.setTrackingToken(null)
    }
}
