package com.google.android.libraries.navigation.internal.avoidance;

import com.google.android.libraries.navigation.internal.ace.bb;

/**
 * Supports getting the current settings for which type of roads (if any) the user wants
 * to avoid when returning a route.
 */
public interface AvoidanceSettings {
  /** Returns whether the user wants to avoid toll roads. */
  bb<Boolean> getAvoidTolls();

  /** Returns whether the user wants to avoid highways. */
  bb<Boolean> getAvoidHighways();
}
