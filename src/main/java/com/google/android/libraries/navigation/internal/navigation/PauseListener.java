/*
 * Callback interface with a single no-argument onPause notification.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface PauseListener {
  void onPause();
}
