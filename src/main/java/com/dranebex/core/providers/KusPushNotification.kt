/*
 * Turns a push's string data map into a KusPushNotification, and builds the sender as a KusUser
 * only when a title is present.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.chat.KusUser

/**
 * A chat notification to show: for a conversation, with the sender's name as title when there is
 * one, and the message as text.
 */
data class KusPushNotification(
    val conversationId: String,
    val title: String?,
    val description: String?,
    val sentFromAgent: KusUser?
) {
    /** The text the notification shows: the message, or empty when there is none. */
    val displayText: String
        get() = description.orEmpty()
}

/**
 * Reads a chat push's data: "conversationId", "title" (the sender's name) and "body" (the
 * message). Without a conversation there is nothing to open, so no notification.
 */
internal fun Map<String, String>.asPushMessage(): KusPushNotification? {
    // A missing id and a blank one such as "   " both give null.
    val conversationId = this["conversationId"]?.takeIf { it.isNotBlank() } ?: return null
    // The title doubles as the sender's display name, so a push without a title has no sender even
    // when it carries an avatar URL.
    val title = this["title"]
    return KusPushNotification(
        conversationId = conversationId,
        title = title,
        description = this["body"],
        sentFromAgent = title?.let { KusUser(displayName = it, displayImage = this["avatarUrl"]) }
    )
}
