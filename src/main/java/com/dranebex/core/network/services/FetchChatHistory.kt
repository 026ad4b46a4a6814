/*
 * Reads a channel's message history from the conversation PubNub client, starting from an optional
 * timetoken, and returns it as a list result.
 */
package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.pubnub.asList
import com.dranebex.core.utils.log.KusLog

internal suspend fun KusPubnubService.fetchChatHistory(startTimeToken: Long?, channelName: String): KusResult<List<Any>> {
    KusLog.kusLogDebug("Fetching pubnub history with timeToken: $startTimeToken")
    return try {
        // A null history response becomes an empty list, so Success never holds null; failures are
        // logged and returned as Error.
        KusResult.Success(
            await(
                _pubnubConvo.history(
                    channelName,
                    startTimeToken,
                    includeTimetoken = true
                )
            )?.asList() ?: listOf()
        )
    } catch (error: Exception) {
        KusLog.kusLogError("Error while fetching chat history", error)
        return KusResult.Error(error)
    }
}
