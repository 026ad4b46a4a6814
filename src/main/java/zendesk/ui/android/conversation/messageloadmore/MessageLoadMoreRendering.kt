/*
 * Holds the retry callback and state for a load-more row in read-only fields copied from a Builder
 * when the rendering is built. toBuilder seeds a new Builder with these values, so callers can
 * change one field and build again while keeping the other.
 */
package zendesk.ui.android.conversation.messageloadmore

import zendesk.logger.Logger

@Suppress("UndocumentedPublicFunction")
class MessageLoadMoreRendering(builder: Builder) {

    internal val onRetryClicked: () -> Unit = builder.onRetryClicked
    internal val state: MessageLoadMoreState = builder.state

    @Suppress("EmptyFunctionBlock")
    constructor() : this(Builder())

    @Suppress("UndocumentedPublicFunction")
    fun toBuilder() = Builder(this)

    @Suppress("UndocumentedPublicProperty")
    class Builder() {

        // Until a handler is set, a retry click only logs a warning
        internal var onRetryClicked: () -> Unit = {
            Logger.w(LOG_TAG, "MessageLoadMoreRendering#onRetryClicked == null")
        }

        internal var state: MessageLoadMoreState = MessageLoadMoreState()

        // Copies both fields from an existing rendering; with no argument it copies a default
        // rendering, which itself comes from a fresh Builder's defaults.
        constructor(rendering: MessageLoadMoreRendering = MessageLoadMoreRendering()) : this() {
            this.onRetryClicked = rendering.onRetryClicked
            this.state = rendering.state
        }

        @Suppress("UndocumentedPublicFunction")
        fun onRetryClicked(onRetryClicked: () -> Unit) =
            apply { this.onRetryClicked = onRetryClicked }

        @Suppress("UndocumentedPublicFunction")
        fun state(stateUpdate: MessageLoadMoreState.() -> MessageLoadMoreState) = apply {
            // The update lambda receives the current state as receiver and its result replaces it,
            // so a change can build on the previous value.
            this.state = stateUpdate(state)
        }

        fun build() = MessageLoadMoreRendering(this)
    }

    private companion object {
        private const val LOG_TAG = "MessageLoadMoreRendering"
    }
}
