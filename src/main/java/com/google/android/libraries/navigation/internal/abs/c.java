package com.google.android.libraries.navigation.internal.abs;

/**
 * A source of the current time in milliseconds, suitable for dependency injection.
 */
public interface c {

  /**
   * Returns the current time in milliseconds.
   */
  long a();
}
