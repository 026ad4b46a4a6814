/*
 * Builds the documentUpload analytics event by flattening the upload state and an optional page
 * description into a serializable payload, with group defaulting to 0.
 */
package com.bravirex.sdk_components.analytics.events.document

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

internal class DocumentUploadEvent(
    private val uploadState: UploadState,
    val group: Int = 0,
    private val docPage: DocPageAnalyticsData? = null
) : AnalyticEvent<DocumentVerificationEventDescription>(
    name = "documentUpload",
    builtInSerializer = serializer()
) {

    /**
     * Without a docPage, every document field is null, and country takes only the nested code. A
     * null docPage or a false isFrontSide both give "back", so an event that carries only a group
     * reports documentSide "back".
     */
    override fun getAnalyticsData(): DocumentVerificationEventDescription =
        DocumentVerificationEventDescription(
            uploadState = uploadState.state,
            group = this.group,
            documentType = docPage?.documentType,
            documentName = docPage?.documentName,
            pages = docPage?.pages,
            country = docPage?.documentCountryAnalyticsData?.code,
            region = docPage?.region,
            documentSide = if (docPage?.isFrontSide == true) "front" else "back",
            documentSubType = docPage?.documentSubtype,
        )
}
