package com.bravirex.sdk_components.feature.document.analyticsMapper

import com.bravirex.sdk_components.analytics.events.document.DocPageAnalyticsData
import com.bravirex.sdk_components.analytics.events.document.DocumentCountryAnalyticsData
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage

/** The page of a document as analytics reports it. */
internal fun DocPage<*>.toDocPageAnalyticsData(): DocPageAnalyticsData {
    val doc = document
    return DocPageAnalyticsData(
        isFrontSide = isFrontSide,
        documentType = doc.id,
        documentName = (doc as? CustomDoc)?.title,
        pages = if (doc is CustomDoc) doc.expectedPages else if (doc.bothSidesNeeded) 2 else 1,
        documentSubtype = null,
        region = doc.region,
        documentCountryAnalyticsData = doc.country?.let {
            DocumentCountryAnalyticsData(it.code, it.name, it.dialingCode, it.unsupported)
        },
    )
}
