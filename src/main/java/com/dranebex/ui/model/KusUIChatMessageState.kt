/*
 * The adapter shows a sending label or a not-sent error from this state.
 */
package com.dranebex.ui.model

/** Where the sending of a customer's message stands. */
internal enum class KusUIChatMessageState {
    SENDING,
    SENT,
    FAILED,
}
