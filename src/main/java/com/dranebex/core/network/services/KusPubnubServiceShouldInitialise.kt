/*
 * Decides whether PubNub should start, which needs chat enabled, a cached tracking token, a
 * non-blank customer id and a non-null org id.
 */
package com.dranebex.core.network.services

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusTrackingToken

internal suspend fun KusPubnubService.shouldInitialisePubnubInPubnub(
    chatSetting: KusChatSetting
): Boolean {
    if (!chatSetting.enabled) return false

    val cachedToken: KusTrackingToken? = trackingTokenRepository.getToken()
    _customerId = trackingTokenRepository.getCustomerId()
    _orgId = DranebexCore.getOrgId()
    // These fields are set whenever chat is enabled, even when this returns false.
    uuid = _customerId ?: "system"

    return cachedToken?.let {
        if (!_customerId.isNullOrBlank() && _orgId != null) {
            true
        } else false
    } ?: false
}
