/*
 * Immutable value holding a traffic severity and two cap styles, with equality and hashing over
 * all three so transitions can be compared or used as keys; hashCode and equals dereference the
 * severity, while both styles are treated as possibly null.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus;
import com.google.android.libraries.navigation.internal.linestyle.CapStyle;

final class RoadStateTransitionImpl extends RoadStateTransition {

  private final as<DelayStatus.Segment.Traffic.Severity> trafficSeverity;

  @Override
  public final int hashCode() {
    // Each field folds in as h = (h * 1000003) ^ fieldHash, with a null style counting as 0; with
    // both styles null the result is ((1000003 ^ s) * 1000003) * 1000003, where s is the
    // severity's hash, in wrapping int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= trafficSeverity.hashCode();
    h$ *= 1000003;
    h$ ^= (jamStyle == null) ? 0 : jamStyle.hashCode();
    h$ *= 1000003;
    h$ ^= (drivingAssistanceStyle == null) ? 0 : drivingAssistanceStyle.hashCode();
    return h$;
  }

  @Override
  public final as<DelayStatus.Segment.Traffic.Severity> getNewTrafficSeverity() {
    return trafficSeverity;
  }

  @Override
  public final CapStyle getNewDrivingAssistanceStyle() {
    return drivingAssistanceStyle;
  }

  @Override
  public final CapStyle getNewJamStyle() {
    return jamStyle;
  }

  private final CapStyle drivingAssistanceStyle;
  private final CapStyle jamStyle;

  @Override
  public final String toString() {
    return "RoadStateTransition{"
        + "newTrafficSeverity=" + trafficSeverity + ", "
        + "newJamStyle=" + jamStyle + ", "
        + "newDrivingAssistanceStyle=" + drivingAssistanceStyle
        + "}";
  }

  /**
   * No checks here; null severity is rejected only by the builder's setter.
   */
  RoadStateTransitionImpl(
      as<DelayStatus.Segment.Traffic.Severity> newTrafficSeverity,
      CapStyle newJamStyle,
      CapStyle newDrivingAssistanceStyle) {
    this.trafficSeverity = newTrafficSeverity;
    this.jamStyle = newJamStyle;
    this.drivingAssistanceStyle = newDrivingAssistanceStyle;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any RoadStateTransition through its getters, not just this class, so equality holds
    // across implementations with the same three values.
    if (o instanceof RoadStateTransition) {
      RoadStateTransition that = (RoadStateTransition) o;
      return this.trafficSeverity.equals(that.getNewTrafficSeverity())
          && (this.jamStyle == null
              ? that.getNewJamStyle() == null
              : this.jamStyle.equals(that.getNewJamStyle()))
          && (this.drivingAssistanceStyle == null
              ? that.getNewDrivingAssistanceStyle() == null
              : this.drivingAssistanceStyle.equals(that.getNewDrivingAssistanceStyle()));
    }
    return false;
  }
}
