/*
 * Non-final event that wraps an Alert passed through checkNotNull, plus a private enabled flag
 * that has no accessor.
 */
package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.alerts.Alert;

public class WaypointEvent implements MarkerInterface {
  /** The waypoint data. */
  public final Alert waypoint;

  private final boolean enabled;

  public WaypointEvent(Alert waypoint) {
    // The one-argument form delegates to the two-argument constructor with enabled set to false.
    this(waypoint, false);
  }

  public WaypointEvent(Alert waypoint, boolean enabled) {
    this.waypoint = ArrayUtils.checkNotNull(waypoint);
    this.enabled = enabled;
  }
}
