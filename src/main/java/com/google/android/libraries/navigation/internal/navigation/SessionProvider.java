/*
 * Supplies the current RouteData and accepts an ErrorListener through setListener.
 */
package com.google.android.libraries.navigation.internal.navigation;

import com.google.android.libraries.navigation.internal.vb.RouteData;

public interface SessionProvider {
  void setListener(ErrorListener listener);
  RouteData getRouteData();
}
