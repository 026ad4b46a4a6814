/*
 * Serializable request body that pairs a verification id with signal data, which is sent under the
 * key mobileSignal.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignalsDataBody(
    val verificationId: String,
    @SerialName("mobileSignal") val signalsData: SignalsData
)
