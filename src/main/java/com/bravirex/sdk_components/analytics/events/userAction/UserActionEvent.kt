/*
 * Builds a "userAction" analytic event from an upload state plus screen and subject strings. It
 * turns them into the serializable payload, whose serializer is inferred from the type argument.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

internal class UserActionEvent(
    private val action: UploadState,
    private val screen: String,
    private val subject: String
) : AnalyticEvent<UserActionAnalyticsEventData>(
    "userAction",
    serializer()
) {
    override fun getAnalyticsData(): UserActionAnalyticsEventData {
        // The action contributes only its state, and subject becomes the uiElement field.
        return UserActionAnalyticsEventData(action.state, screen, subject)
    }
}
