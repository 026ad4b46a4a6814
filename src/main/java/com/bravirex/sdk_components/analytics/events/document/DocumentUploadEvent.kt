package com.bravirex.sdk_components.analytics.events.document

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

internal class DocumentUploadEvent(
    private val uploadState: UploadState,
    val group: Int = 0,
    private val docPageAnalyticsData: DocPageAnalyticsData? = null
) : AnalyticEvent<DocumentVerificationEventDescription>(
    name = "documentUpload",
    builtInSerializer = serializer()
) {

    /**
     * Recomputed on each read; with no page data every document field is null.
     */
    override fun getAnalyticsData(): DocumentVerificationEventDescription =
        DocumentVerificationEventDescription(
            uploadState = uploadState.state,
            group = this.group,
            documentType = docPageAnalyticsData?.documentType,
            documentName = docPageAnalyticsData?.documentName,
            pages = docPageAnalyticsData?.pages,
            country = docPageAnalyticsData?.documentCountryAnalyticsData?.code,
            region = docPageAnalyticsData?.region,
            documentSide = if (docPageAnalyticsData?.isFrontSide == true) "front" else "back",
            documentSubType = docPageAnalyticsData?.documentSubtype,
        )
}
