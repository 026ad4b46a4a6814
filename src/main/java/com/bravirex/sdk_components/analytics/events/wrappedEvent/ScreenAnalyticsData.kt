/*
 * Serializable pixel width and height, filled from the device screen size.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
class ScreenAnalyticsData(val width: Int, val height: Int)
