/*
 * Decodes the joinRoom.completed payload. The flow object is required; inputs and sdkConfig may be
 * absent and then read as null, while webContainerConfigs falls back to an empty list, so callers
 * handle null only for the first two. SerialName maps the JSON keys flow and sdkConfig onto the
 * longer property names.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "data" of the joinRoom.completed event: the verification's flow, its inputs so far and the SDK
 * settings of the merchant.
 */
@Serializable
internal data class JoinRoomResponse(
    @SerialName("flow")
    val verificationFlowResponse: VerificationFlowResponse,
    val inputs: List<InputResponse>? = null,
    @SerialName("sdkConfig")
    val sdkConfigResponse: SdkConfigResponse? = null,
    val webContainerConfigs: List<WebContainerConfigResponse> = emptyList(),
)

@Serializable
internal data class SdkConfigResponse(val privacyPolicyUri: String? = null)

/**
 * One web container; the four URIs are required, and order is a string that is null when absent.
 */
@Serializable
data class WebContainerConfigResponse(
    val inputID: String,
    val iconURI: String,
    val retrievingURI: String,
    val translationURI: String,
    val order: String? = null,
)

/** What an input holds; countryCode is the country the user picked for it. */
@Serializable
data class InputDataResponse(
    val countryCode: String? = null,
    val type: String? = null,
)
