/*
 * Decoded electronic signature config. The JSON key templates fills
 * electronicSignatureTemplatesResponse, which pairs document ids with documents whose original
 * file is given by a public URL.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The documents to sign; order lists their ids, documents holds them in the same order. */
@Serializable
internal data class ElectronicSignatureResponse(
    @SerialName("templates")
    val electronicSignatureTemplatesResponse: ElectronicSignatureTemplatesResponse? = null,
)

/**
 * Once templates is present, both lists are required, or decoding fails.
 */
@Serializable
internal data class ElectronicSignatureTemplatesResponse(
    val order: List<String>,
    val documents: List<ElectronicSignatureDocumentResponse>,
)

@Serializable
internal data class ElectronicSignatureDocumentResponse(val originalDocument: MediaResponse)
