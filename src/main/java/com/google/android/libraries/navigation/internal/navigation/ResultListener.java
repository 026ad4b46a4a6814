/*
 * Callback that receives one RouteSegment2 with each onResult notification.
 */
package com.google.android.libraries.navigation.internal.navigation;

import com.google.android.libraries.navigation.internal.directions.RouteSegment2;

public interface ResultListener {
  void onResult(RouteSegment2 segment);
}
