/*
 * Serializable holder for a verification error's message text and remaining attempts; either is
 * null when its JSON key is missing.
 */
package com.bravirex.sdk_components.common.models.api.response.error

import kotlinx.serialization.Serializable

@Serializable
class VerificationErrorDetailsResponse(
    val text: String? = null,
    val attemptsLeft: Int? = null,
)
