/*
 * Serializable selection body: the action name and the newly chosen item.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import kotlinx.serialization.Serializable

@Serializable
internal class UserSelectionEventData(
    val name: String,
    val newItem: String
)
