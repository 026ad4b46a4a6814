package com.bravirex.sdk_components.common.models.api.request

import kotlinx.serialization.Serializable

/** Body of a skipped (optional) document. */
@Serializable
data class SkipDocRequestBody(val documentType: String, val group: Int)
