/*
 * Removes every FCM push registration for one device token through the push-notification PubNub
 * client and reports the outcome as a result.
 */
package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.enums.PNPushType

/**
 * Ends pubnub push notifications to deviceToken.
 *
 */
internal suspend fun KusPubnubService.deregisterPushDevice(deviceToken: String): KusResult<Boolean> {
    return try {
        await(
            _pushNotificationPubnub.removeAllPushNotificationsFromDeviceWithPushToken(
                PNPushType.FCM,
                deviceToken
            )
        )
        // Success is reached only after await returns without throwing, so true means the removal
        // finished.
        KusResult.Success(true)
    } catch (e: Exception){
        KusLog.kusLogError("Error while de registering device token on pubnub", e)
        KusResult.Error(e)
    }

}
