/*
 * Sealed set of updates from the verification socket: a placeholder, a room join with its inputs,
 * flow, web container configs and optional SDK config, a verification result, and the country
 * list.
 */
package com.bravirex.sdk_components.common.models.clean

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResult
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

/**
 * What the verification socket reported last.
 */
sealed class SocketEvent {

    /** Nothing received yet. */
    object DummySocketEvent : SocketEvent()

    /**
     * sdkConfig is nullable, so a room join may arrive without one.
     */
    data class RoomJoined(
        val inputsVerificationResult: List<Input>,
        val verificationFlow: VerificationFlow,
        val webContainerConfigs: List<WebContainerConfig>,
        val sdkConfig: SdkConfig?,
    ) : SocketEvent()

    data class VerificationResultEvent(val verificationResult: VerificationResult) : SocketEvent()

    data class CountriesReceived(val countries: List<Country>) : SocketEvent()
}
