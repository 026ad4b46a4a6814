package zendesk.ui.android.conversation.messageloadmore

/**
 * The state that a [MessageLoadMoreRendering] carries; a rendering starts from the default one and its
 * builder's `state { }` replaces it. Nothing in the app reads a field of it yet.
 */
class MessageLoadMoreState
