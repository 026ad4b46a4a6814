/*
 * Models the body that creates a verification, with a nullable flow id, a nullable identity id and
 * free-form JSON metadata.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class CreateVerificationRequestBody(
    val flowId: String?,
    val identityId: String?,
    val metadata: JsonElement?,
)
