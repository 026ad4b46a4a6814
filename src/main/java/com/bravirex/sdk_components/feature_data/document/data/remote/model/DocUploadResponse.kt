/*
 * Holds the JSON reply to a document upload, with every field allowed to be absent.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocUploadResponse(
    @SerialName("inputId")
    val inputID: String? = null,
    val documentType: String? = null,
    val isBackPageOptional: Boolean? = false,
    @SerialName("isCompleted") val isOneSided: Boolean? = null,
    val documentSubtype: String? = null
)
