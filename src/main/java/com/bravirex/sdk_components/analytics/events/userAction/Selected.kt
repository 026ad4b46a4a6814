/*
 * Describes a selection as structured content rather than a plain label, always naming it
 * "selected" and carrying the chosen item.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import com.bravirex.sdk_components.analytics.events.uploadState.ComplexUploadState
import kotlinx.serialization.serializer

internal class Selected(
    private val newItem: String
) : ComplexUploadState<UserSelectionEventData>(serializer()) {
    /**
     * A new content object is built on each call, holding the current newItem.
     */
    override fun content(): UserSelectionEventData {
        return UserSelectionEventData("selected", newItem)
    }
}
