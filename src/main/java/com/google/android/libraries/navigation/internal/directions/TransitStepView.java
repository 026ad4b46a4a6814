/*
 * Read-only accessors over one transit TransitTextLine and its route index. Per-step calls index
 * into route.parts, while route-level calls read route.header, its driveSettingsInfo and
 * route.time. Each of these getters substitutes the matching default instance whenever a message
 * is null. The has* methods each test a single presence bit, and createStep turns one part into a
 * RouteOverlay that points back to this view.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.abb.Preconditions;
import com.google.android.libraries.navigation.internal.guidance2.AssistedDrivingConfig;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate;
import com.google.android.libraries.navigation.internal.guidance2.RouteInfo2;
import com.google.android.libraries.navigation.internal.guidance2.RouteSummary;
import com.google.android.libraries.navigation.internal.guidance2.TimeInfo;
import com.google.android.libraries.navigation.internal.guidance2.TransitTextLine;
import com.google.android.libraries.navigation.internal.guidance2.ViewportState;

public final class TransitStepView {
  public final TransitTextLine route;
  public final int routeIndex;

  public TransitStepView(final TransitTextLine route, final int routeIndex) {
    this.route = route;
    this.routeIndex = routeIndex;
  }

  public final GuidanceUpdate getStep(final int stepIndex) {
    return route.parts.get(stepIndex);
  }

  public final AssistedDrivingConfig getStepMetadata(final int stepIndex) {
    final GuidanceUpdate stepProto = route.parts.get(stepIndex);
    // A part with no routeInfo yields the shared default config rather than null.
    return stepProto.routeInfo == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : stepProto.routeInfo;
  }

  public final RouteOverlay createStep(
      final int stepIndex, final int color, final int stepCount) {
    Preconditions.a(stepIndex >= 0);
    Preconditions.a(stepIndex < getStepCount());
    // stepCount and a back reference to this view are set on the factory's builder after it is
    // created and before build(), so both are in place when the overlay is built.
    RouteOverlay.Builder stepBuilder = RouteStepFactory.createStep(
        route.parts.get(stepIndex), color, null, null);
    stepBuilder.stepCount = stepCount;
    stepBuilder.transitStepView = this;
    return stepBuilder.build();
  }

  public final boolean hasDistance() {
    // Tests bit 1 of presenceBits on the header's driveSettingsInfo, with default instances
    // standing in for a missing header or info; hasBoundsInfo below reads bit 2 the same way.
    return (
        ((route.header == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : route.header).driveSettingsInfo == null ?
        RouteInfo2.DEFAULT_INSTANCE :
        (route.header == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : route.header).driveSettingsInfo).presenceBits
        & 1) != 0;
  }

  public final boolean hasBoundsInfo() {
    return (
        ((route.header == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : route.header).driveSettingsInfo == null ?
        RouteInfo2.DEFAULT_INSTANCE :
        (route.header == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : route.header).driveSettingsInfo).presenceBits
        & 2) != 0;
  }

  public final boolean hasStops() {
    // hasStops checks bit 2 and hasTransfers checks bit 8 of route.bitField0; TransitStops builds
    // stop data only for views that pass the bit-8 test.
    return (route.bitField0 & 2) != 0;
  }

  public final boolean hasTransfers() {
    return (route.bitField0 & 8) != 0;
  }

  public final RouteSummary getPolyline() {
    // Returns the destination message of the header's driveSettingsInfo, with default instances
    // standing in at each null level; getSegments does the same for origin.
    return ((route.header == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : route.header).driveSettingsInfo == null ?
        RouteInfo2.DEFAULT_INSTANCE :
        (route.header == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : route.header).driveSettingsInfo).destination == null ?
        RouteSummary.defaultInstance :
        ((route.header == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : route.header).driveSettingsInfo == null ?
        RouteInfo2.DEFAULT_INSTANCE :
        (route.header == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : route.header).driveSettingsInfo).destination;
  }

  public final ViewportState getSegments() {
    return ((route.header == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : route.header).driveSettingsInfo == null ?
        RouteInfo2.DEFAULT_INSTANCE :
        (route.header == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : route.header).driveSettingsInfo).origin == null ?
        ViewportState.defaultInstance :
        ((route.header == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : route.header).driveSettingsInfo == null ?
        RouteInfo2.DEFAULT_INSTANCE :
        (route.header == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : route.header).driveSettingsInfo).origin;
  }

  public final TimeInfo getTransitInfo() {
    // route.time supplies the origin, intermediate stops, destination and color that TransitStops
    // reads.
    return route.time == null ? TimeInfo.DEFAULT_INSTANCE : route.time;
  }

  public final int getStepCount() {
    return route.parts.size();
  }

  public final AssistedDrivingConfig getRouteMetadata() {
    return route.header == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : route.header;
  }
}
