/*
 * Lets the screen choose between a session message and a generic one.
 */
package com.dranebex.ui.model

/** Why the messages of a conversation could not be fetched. */
internal enum class KusUIChatMessageError {
    AUTH_ERROR,
    OTHER_ERROR,
}
