package com.google.android.libraries.navigation.internal.devicestate;

/**
 * Represents the connection state of a network, e.g., network is CONNECTED to server.
 */
public enum ConnectionState {
  /**
   * UNKNOWN is listed first, so it has ordinal 0.
   */
  UNKNOWN, CONNECTED, DISCONNECTED
}
