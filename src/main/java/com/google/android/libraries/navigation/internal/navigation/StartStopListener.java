/*
 * Callback pairing an onStart notification with a matching onStop notification.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface StartStopListener {
  void onStart();
  void onStop();
}
