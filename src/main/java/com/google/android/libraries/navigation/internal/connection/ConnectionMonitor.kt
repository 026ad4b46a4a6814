package com.google.android.libraries.navigation.internal.connection

/** Interface definition for connection monitor. */
interface ConnectionMonitor {
  /** A function that returns true if the app is connected. */
  val isConnected: Boolean

  /** A function that return true if the app is currently active on the display. */
  val isDisplayActive: Boolean
}
