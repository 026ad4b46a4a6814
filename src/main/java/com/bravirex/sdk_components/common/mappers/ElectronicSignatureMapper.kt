/*
 * Turns the electronic-signature templates into a signing step that lists the documents in
 * template order.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureResponse

internal fun ElectronicSignatureResponse.toESignVerificationStep(): ESignVerificationStep? {
    // Pairs each id in order with the original document at the same index in documents, so the two
    // lists line up by position.
    val originalDocumentsById = electronicSignatureTemplatesResponse?.let { templatesResponse ->
        templatesResponse.order.mapIndexed { index, id ->
            id to templatesResponse.documents[index].originalDocument
        }.toMap()
    } ?: emptyMap()
    // With no templates, or an empty order, there is nothing to sign and no step is built.
    if (originalDocumentsById.isEmpty()) return null
    return ESignVerificationStep(
        electronicSignatureTemplatesResponse?.order.orEmpty().map {
            DocToSign(
                id = it,
                url = originalDocumentsById[it]?.publicUrl
                    ?: "",
            )
        }
    )
}
