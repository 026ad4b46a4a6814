package com.google.android.libraries.navigation.internal.connection

/**
 * Possible connection states of the app.
 */
enum class ConnectionStatus {
    /**
     * Indicates that the app is not connected.
     */
    DISCONNECTED,
    /**
     * Indicates that the app is connected.
     */
    CONNECTED,
    /**
     * Indicates that the app is connected and the application
     * is active on the screen.
     */
    CONNECTED_AND_DISPLAY_ACTIVE;

    /**
     * True only for CONNECTED_AND_DISPLAY_ACTIVE; a plain CONNECTED status yields false even
     * though the app is connected.
     */
    val isConnectedAndDisplayActive: Boolean
        get() = CONNECTED_AND_DISPLAY_ACTIVE == this
}
