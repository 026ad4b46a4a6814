/*
 * Registers device tokens with pubnubService unless the token matches the one shared preferences
 * hold as current.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.KusResult
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.utils.helpers.KusSharedPreferences

internal class KusPushRegistrationProviderImpl(
    private val pubnubService: KusPubnubApi,
    private val sharedPreferences: KusSharedPreferences
) : KusPushRegistrationProvider {

    /** A token already registered is not sent again. */
    override suspend fun registerDeviceToken(deviceToken: String): KusResult<Boolean> {
        // An equal token returns success with no network call, so registering the same token again
        // costs nothing.
        if (sharedPreferences.getCurrentDeviceToken() == deviceToken) return KusResult.Success(true)
        return pubnubService.registerDeviceToken(deviceToken)
    }

    /**
     * Clears the registration through pubnubService; the stored token is not touched here.
     */
    override suspend fun deregisterDevice(): KusResult<Boolean> = pubnubService.deregisterDeviceForPushNotifications()
}
