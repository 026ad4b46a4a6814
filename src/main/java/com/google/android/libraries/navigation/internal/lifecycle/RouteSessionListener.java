package com.google.android.libraries.navigation.internal.lifecycle;

/**
 * Receives notifications about navigation sessions.
 */
public interface RouteSessionListener {
  /** Called when the navigation session changes. */
  void onSessionChanged(NavigationSession session);

  /** Called when enabled/disabled state changes. */
  void onEnabledChanged(boolean enabled);
}
