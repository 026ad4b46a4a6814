/*
 * Builds the clean document requirements of a verification flow from its response. Each step in
 * verificationSteps is a list of document ids. Well-known ids become fixed document types. Ids
 * starting with "custom-" are looked up in customDocumentConfig, decoded as CustomDocumentResponse
 * and converted by toCustomDoc.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Steps keep their order and each becomes one inner list, so
 * [["passport","custom-a"],["national-id"]] gives [[Passport, CustomDoc], [NationalId]]. A null
 * verificationSteps gives an empty list.
 */
internal fun VerificationFlowResponse.toDocuments(json: Json): List<List<Document>> {
    val result = mutableListOf<MutableList<Document>>()

    verificationSteps?.map { documentsIdsInStep ->
        result.add(mutableListOf())

        // The inner list for this step was just appended, so lastIndex always points at it.
        result[result.lastIndex].addAll(
            documentsIdsInStep.map {
                when (it) {
                    "passport" -> Passport()
                    "driving-license" -> DrivingLicense()
                    "national-id" -> NationalId()
                    "proof-of-residency" -> {
                        ProofOfResidency()
                    }

                    else -> {
                        // Custom documents are described by their entry in the custom document config
                        if (it.startsWith("custom-") && customDocumentConfig != null) {
                            // The config entry is turned into text and parsed again so it can be
                            // decoded into CustomDocumentResponse with the shared Json settings.
                            // If decoding fails, the exception ends the whole mapping.
                            json.parseToJsonElement(customDocumentConfig[it].toString())
                                .let {
                                    json.decodeFromJsonElement<CustomDocumentResponse>(it)
                                }.toCustomDoc()
                        } else throw IllegalArgumentException("Unhandled document id")
                    }
                }
            }
        )
    }

    return result.toList()
}

/**
 * Hint images are ordered front first, then back only when one exists, so the list holds one or
 * two URLs.
 */
internal fun CustomDocumentResponse.toCustomDoc(): CustomDoc {
    val result = mutableListOf<String>()

    result.add(this.hintImages.front.publicUrl)

    if (this.hintImages.back != null) result.add(this.hintImages.back.publicUrl)

    return CustomDoc(
        id = this.id,
        title = this.name,
        description = this.description,
        skippable = this.skippable,
        expectedPages = this.pages,
        hintImages = result,
        singleFile = this.singleFile,
    )
}
