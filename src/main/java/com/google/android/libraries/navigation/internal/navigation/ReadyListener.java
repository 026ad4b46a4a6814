/*
 * Callback interface with a single no-argument onReady notification.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface ReadyListener {
  void onReady();
}
