package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

/** Device signals sent with a verification. */
@Serializable
data class SignalsData(
    val platform: String,
    val osVersion: String,
    val model: String,
)
