package com.google.android.libraries.navigation.internal.connectivity;

/**
 * Receives the result of a tracked request.
 */
public interface ResultCallback {
  /**
   * Each tracked request reports its result through this once.
   */
  void onResult(int result);
}
