/*
 * Declares the tracking token store: reading, saving and clearing the token kept on the device,
 * and fetching it from the server.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusTrackingToken

/** The session's tracking token, kept on the device. */
internal interface KusTrackingTokenRepository {
    /**
     * Gives null when no token is kept in memory or on the device.
     */
    fun getToken(): KusTrackingToken?
    fun getCustomerId(): String?
    fun saveTrackingToken(token: KusTrackingToken)

    /** Asks the server for the session's token (the stored one, or a new session's) and keeps it. */
    suspend fun fetchToken(): KusResult<KusTrackingToken>
    fun clear()
}
