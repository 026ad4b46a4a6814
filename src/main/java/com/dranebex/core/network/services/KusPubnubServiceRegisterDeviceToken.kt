/*
 * Registers the device token for FCM push on the service's push channel in PubNub, first
 * deregistering when a different token was stored before. The new token is saved in shared
 * preferences after PubNub accepts it. Success returns true, and any exception is logged and
 * returned as an error result.
 */
package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.enums.PNPushType

internal suspend fun KusPubnubService.registerDeviceTokenInPubnub(
    deviceToken: String
): KusResult<Boolean> {
    try {
        val currentDeviceToken = sharedPreferences.getCurrentDeviceToken()
        // A different token was registered before: remove it first
        if (currentDeviceToken != null && currentDeviceToken != deviceToken) {
            deregisterDeviceForPushNotifications()
        }
        KusLog.kusLogDebug("Adding Push Notification on ${pushChannelName()} in Pubnub")

        _pushNotificationPubnub.addPushNotificationsOnChannels(
            PNPushType.FCM,
            listOf(pushChannelName()),
            deviceToken
        ).await()
        // Reached only after the add call completes without throwing.
        sharedPreferences.setCurrentDeviceToken(deviceToken)
        return KusResult.Success(true)
    } catch (exception: Exception) {
        KusLog.kusLogError("Error while registering device token on pubnub", exception)
        return KusResult.Error(exception)
    }
}
