/*
 * Lifecycle contract of onBegin, onEnd and isActive. initialize builds a NoOpSession and returns
 * true, and that value becomes initialized.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface Session {

  boolean initialized = initialize();

  static boolean initialize() {
    new NoOpSession();
    return true;
  }

  void onBegin();

  void onEnd();

  boolean isActive();
}
