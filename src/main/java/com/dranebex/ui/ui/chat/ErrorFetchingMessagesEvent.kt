/*
 * Maps a chat-message fetch result to a one-shot error event: no error when offline or on success,
 * and an authorization error or a general error on failure.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.exception.KusAuthorizationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIChatMessageError

internal val ErrorFetchingMessagesEvent = fun(
    chatMessagesResult: KusResult<List<Any>>,
    isNetworkAvailable: Boolean
): KusEvent<KusUIChatMessageError> {
    // Offline gives a null error, so no error is shown while there is no network.
    val error = if (!isNetworkAvailable) {
        null
    } else {
        if (chatMessagesResult is KusResult.Error) {
            KusLog.kusLogDebug("chatMessageResult exception: ${chatMessagesResult.exception.message}")
            // An exception message containing UnknownHostException is treated like offline and
            // gives no error.
            if (chatMessagesResult.exception.message != null && chatMessagesResult.exception.message!!.contains(
                    "UnknownHostException"
                )
            ) {
                null
            } else if (chatMessagesResult.exception is KusAuthorizationException) {
                KusUIChatMessageError.AUTH_ERROR
            } else {
                KusUIChatMessageError.OTHER_ERROR
            }
        } else {
            null
        }
    }
    return KusEvent(error)
}
