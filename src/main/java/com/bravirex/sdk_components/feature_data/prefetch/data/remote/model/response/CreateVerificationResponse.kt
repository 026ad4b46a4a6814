/*
 * Models the server's answers for creating a verification and for an authorization token.
 * SerialName maps the JSON keys _id and access_token onto the Kotlin names.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The verification made for this flow, and the identity it belongs to. */
@Serializable
data class CreateVerificationResponse(
    @SerialName("_id") val verificationId: String,
    val identity: String,
)

/** The token of the merchant's application key, with the merchant it belongs to. */
@Serializable
data class NewAuthorizationTokenResponse(
    @SerialName("access_token") val accessToken: String,
    val merchant: MerchantResponse,
)

/**
 * businessName is optional and becomes null when the key is absent.
 */
@Serializable
data class MerchantResponse(
    @SerialName("_id") val id: String,
    val businessName: String? = null,
)
