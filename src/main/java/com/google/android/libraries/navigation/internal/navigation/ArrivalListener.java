/*
 * Callback interface with a single no-argument onArrived notification.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface ArrivalListener {
  void onArrived();
}
