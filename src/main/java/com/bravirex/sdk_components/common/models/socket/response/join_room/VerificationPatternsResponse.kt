/*
 * Holds a set of verification settings decoded from JSON, some as boolean flags and others as
 * string or nullable values.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the hyphenated JSON keys onto these properties; with no default values, each key
 * is required by default, and only the nullable ones accept JSON null.
 */
@Serializable
data class VerificationPatternsResponse(
    @SerialName("electronic-signature-document-validation")
    val electronicSignatureDocumentValidation: Boolean,
    val biometrics: String,
    @SerialName("phone-ownership-validation")
    val phoneOwnershipValidation: String,
    @SerialName("email-ownership-validation")
    val emailOwnershipValidation: String,
    @SerialName("credit-brazilian-serasa-validation")
    val brazilCreditCheck: Boolean,
    @SerialName("ip-validation")
    val userLocationValidation: String?,
    @SerialName("high-accuracy")
    val isHighAccuracyLocationValidation: Boolean?,
    @SerialName("video-agreement-validation")
    val isVideoKYCPresent: Boolean?
)
