/*
 * Each value picks the string that the adapter's event row shows.
 */
package com.dranebex.ui.model

/** The kinds of line shown between messages. */
internal enum class KusUIEventType {
    NEW_MESSAGES,
    CONVERSATION_ENDED,
}
