/*
 * Mutable builder that collects a traffic severity and two optional cap styles, then copies them
 * into a new RoadStateTransitionImpl on each build() call; setters return this for chaining.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.navigation.internal.abb.a_2;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus;
import com.google.android.libraries.navigation.internal.linestyle.CapStyle;

final class RoadStateTransitionBuilderImpl extends RoadStateTransitionBuilder {
  private as<DelayStatus.Segment.Traffic.Severity> trafficSeverity;
  private CapStyle jamStyle;
  private CapStyle drivingAssistanceStyle;

  @Override
  public final RoadStateTransitionBuilder setNewDrivingAssistanceStyle(
      CapStyle drivingAssistanceStyle) {
    this.drivingAssistanceStyle = drivingAssistanceStyle;
    return this;
  }

  @Override
  public final RoadStateTransitionBuilder setNewJamStyle(CapStyle jamStyle) {
    this.jamStyle = jamStyle;
    return this;
  }

  @Override
  public final RoadStateTransitionBuilder setNewTrafficSeverity(
      as<DelayStatus.Segment.Traffic.Severity> newTrafficSeverity) {
    // Only the severity is null-checked; the two cap styles may stay null, and the value class
    // handles null for them.
    if (newTrafficSeverity == null) {
      throw new NullPointerException("Null newTrafficSeverity");
    }
    this.trafficSeverity = newTrafficSeverity;
    return this;
  }

  RoadStateTransitionBuilderImpl() {
    // Severity starts as a_2.a rather than null, so build() can run before setNewTrafficSeverity
    // is called.
    this.trafficSeverity = (as<DelayStatus.Segment.Traffic.Severity>) (as) a_2.a;
  }

  @Override
  public final RoadStateTransition build() {
    // Later setter calls do not change transitions that were already built.
    return new RoadStateTransitionImpl(trafficSeverity, jamStyle, drivingAssistanceStyle);
  }
}
