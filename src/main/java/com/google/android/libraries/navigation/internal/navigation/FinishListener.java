/*
 * Callback interface with a single no-argument onFinish notification.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface FinishListener {
  void onFinish();
}
