/*
 * Models a verification error body decoded with kotlinx.serialization, nesting upload data, an
 * error code and details; every field defaults to null, so any missing key decodes without
 * failing.
 */
package com.bravirex.sdk_components.common.models.api.response.error

import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VerificationErrorResponse(
    val id: String? = null,
    @SerialName("data") val docUploadResponse: DocUploadResponse? = null,
    @SerialName("error") val verificationErrorCodeResponse: VerificationErrorCodeResponse? = null,
    val optional: Boolean? = null,
    @SerialName("details") val verificationErrorDetailsResponse: VerificationErrorDetailsResponse? = null,
)
