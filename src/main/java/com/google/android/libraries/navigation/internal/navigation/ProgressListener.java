/*
 * Callback with paired onBegin and onEnd notifications; RouteRequester.request takes one of these.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface ProgressListener {
  void onBegin();
  void onEnd();
}
