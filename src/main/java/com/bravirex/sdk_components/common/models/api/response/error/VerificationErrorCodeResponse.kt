/*
 * Serializable error payload read from the JSON keys code and details; each field is null when its
 * key is absent.
 */
package com.bravirex.sdk_components.common.models.api.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VerificationErrorCodeResponse(
    @SerialName("code")
    val verificationProcessErrorCode: String? = null,
    @SerialName("details")
    val verificationErrorDetailsResponse: VerificationErrorDetailsResponse? = null
)
