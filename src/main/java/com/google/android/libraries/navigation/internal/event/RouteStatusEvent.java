/*
 * Mutable event with two public fields, a RouteList and an AlertSettings, both null until a caller
 * assigns them directly.
 */
package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.directions.RouteList;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.guidance2.AlertSettings;

public final class RouteStatusEvent implements MarkerInterface {
  public RouteList status;
  public AlertSettings statusDetail;
}
