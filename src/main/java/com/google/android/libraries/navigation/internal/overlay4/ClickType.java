package com.google.android.libraries.navigation.internal.overlay4;

/**
 * Describes the tap type.
 */
public enum ClickType {
  /**
   * Callers branch on this value to tell a short tap from a long press.
   */
  TAP,
  LONG_PRESS
}
