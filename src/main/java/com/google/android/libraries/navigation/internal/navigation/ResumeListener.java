/*
 * Callback interface with a single no-argument onResume notification.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface ResumeListener {
  void onResume();
}
