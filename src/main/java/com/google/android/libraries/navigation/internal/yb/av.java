package com.google.android.libraries.navigation.internal.yb;

/**
 * Receives the single result of the terms dialog.
 */
public interface av {

  /**
   * Invoked with whether the user accepted the terms and conditions.
   */
  void a(boolean hasUserAccepted);
}
