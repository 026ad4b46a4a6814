/*
 * Holds one document page's details for DocumentUploadEvent; all fields except side and type may
 * be null.
 */
package com.bravirex.sdk_components.analytics.events.document

class DocPageAnalyticsData(
    val isFrontSide: Boolean,
    val documentType: String,
    val documentName: String?,
    val pages: Int?,
    val documentSubtype: String?,
    val region: String?,
    val documentCountryAnalyticsData: DocumentCountryAnalyticsData?
)
