package com.google.android.libraries.navigation.internal.lifecycle;

/**
 * Lifecycle interface for objects contained within a navigation session.
 */
public interface SessionLifecycle {

  /**
   * Lifecycle hooks for objects that live inside a navigation session.
   */
  void onCreate();

  void onResume();

  void onDestroy();
}
