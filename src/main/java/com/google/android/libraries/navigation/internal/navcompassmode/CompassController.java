package com.google.android.libraries.navigation.internal.navcompassmode;

/**
 * Represents the interface for interacting with the compass state.
 *
 * <p>All methods in this class must be called on the UI thread.
 */
public interface CompassController {

  /**
   * Gets whether the compass is either in "north up" or in "overview" mode. Checking both of these
   * is a common pattern.
   */
  boolean isNorthUpOrOverview();

  /** Gets whether the compass is in "overview" mode. */
  boolean isOverview();

  /** Adds a listener for the compass mode. */
  void addListener(CompassListener listener);

  /**
   * Removes an existing compass mode listener.
   *
   * @return True when the listener was removed, false if it was not registered.
   */
  boolean removeListener(CompassListener listener);
}
