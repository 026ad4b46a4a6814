/*
 * Serializes to JSON as a data object that holds the list of consents.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

@Serializable
internal data class DocConsentRequestBody(val data: Data)

@Serializable
internal data class Data(val consents: List<DocConsents>)
