/*
 * Serializable SDK type label and version string included in wrapped analytics events.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
class SdkAnalyticsData(val type: String, val version: String)
