/*
 * Turns a route-ready event from the speed limit layer into a camera update. It extracts the
 * maneuver group and segment from the icon source, falling back to default instances when either
 * is absent. It then builds a SpeedLimitRating from them and the optional details, and applies it
 * through the owner's route provider.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import com.google.android.libraries.geo.mapcore.api.model.GeometryConverter;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.mapevents2.CameraUpdate2;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidance2.IndexLists;
import com.google.android.libraries.navigation.internal.logging.PoiDetails;
import com.google.android.libraries.navigation.internal.routeoverlay.RouteListener;
import com.google.android.libraries.navigation.internal.speedlimits.SpeedLimitRating;

/**
 * Listens to load events triggered by
 * {@link com.google.android.libraries.navigation.internal.routeoverlay.IncidentLayer}.
 */
final class TrafficDataListener implements RouteListener {

  private final RouteOverlayManager manager;

  TrafficDataListener(RouteOverlayManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onRouteReady(IconSource iconSource, Optional2<PoiDetails> optional) {
    IconSource.ManeuverGroup group;
    // Any other payload case uses the default group, so group is never null below.
    if (iconSource.payloadCase == 22) {
      group = (IconSource.ManeuverGroup) iconSource.payload;
    } else {
      group = IconSource.ManeuverGroup.DEFAULT_INSTANCE;
    }
    IconSource.ManeuverGroup.Segment segment;
    if (group.segment == null) {
      segment = IconSource.ManeuverGroup.Segment.DEFAULT_INSTANCE;
    } else {
      segment = group.segment;
    }
    // A segment whose value case is not 1 contributes default index lists.
    SpeedLimitRating speedLimit =
        SpeedLimitRating.fromResponse(iconSource,
            GeometryConverter.fromProto(
                segment.valueCase == 1
                    ? (IndexLists) segment.value
                    : IndexLists.DEFAULT_INSTANCE),
        optional);
    // A null rating skips the camera update entirely.
    if (speedLimit == null) {
      return;
    }
    manager.owner.routeProvider.apply(
        new CameraUpdate2(speedLimit, null));
  }
}
