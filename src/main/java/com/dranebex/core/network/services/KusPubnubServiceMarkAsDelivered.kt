/*
 * Records delivery by adding a delivery/success message action to the message with the given
 * timetoken on the channel, through the service's PubNub client.
 */
package com.dranebex.core.network.services

import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.models.consumer.message_actions.PNMessageAction

internal suspend fun KusPubnubService.markAsDeliveredInPubnub(
    messageTimeToken: Long,
    channelName: String
) {
    try {
        _pubnubMeta.addMessageAction(
            channelName,
            PNMessageAction(type = "delivery", value = "success", messageTimetoken = messageTimeToken)
        ).await()
    } catch (exception: Exception) {
        // Failures are only logged, so callers get no signal.
        KusLog.kusLogError("Error while marking message as delivered in pubnub", exception)
    }
}
