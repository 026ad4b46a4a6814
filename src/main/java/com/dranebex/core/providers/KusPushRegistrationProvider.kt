/*
 * Adds and removes this device's push registration, reporting each outcome as a KusResult.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.KusResult

/** Registers the device's push token so that chat messages reach it as notifications. */
interface KusPushRegistrationProvider {
    suspend fun registerDeviceToken(deviceToken: String): KusResult<Boolean>
    suspend fun deregisterDevice(): KusResult<Boolean>
}
