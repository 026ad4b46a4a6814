/*
 * Callback that receives a RouteStop together with an isBackward boolean on each state change.
 */
package com.google.android.libraries.navigation.internal.navigation;

import com.google.android.libraries.navigation.internal.directions.RouteStop;

public interface RouteStateListener {
  void onStateChanged(RouteStop state, boolean isBackward);
}
