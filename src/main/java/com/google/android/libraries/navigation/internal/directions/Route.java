/*
 * Wraps a Destination route proto and, at construction, builds one AssistedDrivingPolyline for
 * each of its leg protos, in the same order. The accessors read proto fields directly. They
 * substitute each message's DEFAULT_INSTANCE when it is null, a fallback enum value when a number
 * is unrecognized, and test masks on route.bitField to tell whether optional fields are set.
 * isRoundaboutRoute combines the travel mode, a presence bit and BikeshareClassifier. describe
 * renders the offline flag together with each leg's description.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.abb.MoreObjects;
import com.google.android.libraries.navigation.internal.guidance2.AlertSettings;
import com.google.android.libraries.navigation.internal.guidance2.AssistedDrivingConfig;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus;
import com.google.android.libraries.navigation.internal.guidance2.Destination;
import com.google.android.libraries.navigation.internal.guidance2.DirectionsRequest;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidance2.RouteBadgeProto;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

import java.util.List;

/**
 * A route and the polylines built from its legs.
 */
public final class Route {
  /** One polyline per leg of the route proto. */
  public final AssistedDrivingPolyline[] legs;

  /** The route description. */
  public final Destination route;

  /**
   * Only read by describe; it has no effect on any other accessor.
   */
  private final boolean offline;

  /**
   * Never returns null: a missing iconSource message becomes the default instance.
   */
  public final IconSource getRoadAttribute() {
    return route.iconSource == null
        ? IconSource.DEFAULT_INSTANCE
        : route.iconSource;
  }

  /**
   * forNumber gives null for numbers this enum does not know, so an unrecognized guidanceMode is
   * reported as SUMMARY.
   */
  public final DirectionsRequest.GuidanceMode getRouteViewType() {
    DirectionsRequest.GuidanceMode g = DirectionsRequest.GuidanceMode.forNumber(
        route.guidanceMode);
    return g == null ? DirectionsRequest.GuidanceMode.SUMMARY : g;
  }

  public final AssistedDrivingConfig getLegProto() {
    return route.drivingConfig == null
        ? AssistedDrivingConfig.DEFAULT_INSTANCE
        : route.drivingConfig;
  }

  public final DelayStatus getTrafficProto() {
    return route.delayStatus == null
        ? DelayStatus.DEFAULT_INSTANCE
        : route.delayStatus;
  }

  /**
   * Returns null when the bit for mask 131072 is clear, so callers must handle null; when the bit
   * is set but the message is null, the default instance is returned instead.
   */
  public final AlertSettings getExtras() {
    return ((route.bitField & 131072) != 0)
        ? (route.alertSettings != null
            ? route.alertSettings
            : AlertSettings.DEFAULT_INSTANCE)
        : null;
  }

  /**
   * Null when the bit for mask 524288 is clear; otherwise routeLabel as stored, which may itself
   * be null.
   */
  public final String getRouteLabel() {
    return ((route.bitField & 524288) != 0)
        ? route.routeLabel
        : null;
  }

  /**
   * Builds one description string per leg in leg order, e.g. two legs give a paths array of two
   * entries.
   */
  public final String describe() {
    String[] paths = new String[legs.length];
    for (int i = 0; i < legs.length; i++) {
      paths[i] = legs[i].getDescription();
    }

    return MoreObjects.toStringHelper(this)
        .add("isOfflineRoute", offline).add("paths", paths).toString();
  }

  private final List<RouteBadgeProto> getBadges() {
    return route.badges;
  }

  public Route(Destination route) {
    this(route, /* offline= */ false);
  }

  /**
   * The route must be non-null, since its legProtos list is read right away; the legs array length
   * always equals legProtos.size().
   */
  public Route(Destination route, boolean offline) {
    this.route = route;
    this.offline = offline;
    legs = new AssistedDrivingPolyline[route.legProtos.size()];
    for (int i = 0; i < legs.length; i++) {
      legs[i] = new AssistedDrivingPolyline(route.legProtos.get(i));
    }
  }

  public final boolean isAlternative() {
    return route.alternative;
  }

  /**
   * Delegates to containsBadge, so an empty badge list gives false.
   */
  public final boolean hasBadge(RouteBadgeProto.BadgeKind badgeType) {
    return containsBadge(getBadges(), badgeType);
  }

  final boolean hasRoundaboutSteps() {
    return (route.bitField & 512) != 0;
  }

  public final boolean hasTollInfo() {
    return (route.bitField & 16384) != 0;
  }

  public final boolean hasDuration() {
    return (route.bitField & 16) != 0;
  }

  /**
   * An unrecognized travel mode counts as DRIVE. For BIKESHARING the roundabout bit alone is not
   * enough: the classifier must also report a docked type, and it is consulted only when the bit
   * is set.
   */
  public final boolean isRoundaboutRoute() {
    TravelMode travelMode = TravelMode.forNumber(getLegProto().travelMode);
    return (travelMode == null ? TravelMode.DRIVE : travelMode) == TravelMode.BIKESHARING
        ? hasRoundaboutSteps() && BikeshareClassifier.getBikeshareType(this).docked
        : hasRoundaboutSteps();
  }

  /**
   * Unrecognized badge numbers are mapped to UNKNOWN_BADGE_TYPE, so asking for UNKNOWN_BADGE_TYPE
   * matches them; the first match returns at once.
   */
  private static boolean containsBadge(
      List<RouteBadgeProto> actualBadges, final RouteBadgeProto.BadgeKind targetBadgeKind) {
    for (RouteBadgeProto badge : actualBadges) {
      RouteBadgeProto.BadgeKind badgeKind = RouteBadgeProto.BadgeKind.forNumber(badge.badgeKind);
      if (badgeKind == null) {
        badgeKind = RouteBadgeProto.BadgeKind.UNKNOWN_BADGE_TYPE;
      }
      if (badgeKind == targetBadgeKind) {
        return true;
      }
    }
    return false;
  }

  /** Returns true if this route supports the given view type, selected by its ordinal. */
  public final boolean supportsViewType(DirectionsRequest.GuidanceMode viewType) {
    // Each case accepts a shrinking set of modes: ordinal 0 accepts SUMMARY, STEPS,
    // TURN_BY_TURN_STEPS or TURN_BY_TURN; 1 drops SUMMARY; 5 accepts only the last two; 3 accepts
    // only TURN_BY_TURN; any other ordinal gives false.
    switch (viewType.ordinal()) {
      case 0:
        return getRouteViewType()
                .equals(DirectionsRequest.GuidanceMode.SUMMARY)
            || getRouteViewType().equals(DirectionsRequest.GuidanceMode.STEPS)
            || getRouteViewType()
                .equals(DirectionsRequest.GuidanceMode.TURN_BY_TURN_STEPS)
            || getRouteViewType()
                .equals(DirectionsRequest.GuidanceMode.TURN_BY_TURN);
      case 1:
        return getRouteViewType().equals(DirectionsRequest.GuidanceMode.STEPS)
            || getRouteViewType()
                .equals(DirectionsRequest.GuidanceMode.TURN_BY_TURN_STEPS)
            || getRouteViewType()
                .equals(DirectionsRequest.GuidanceMode.TURN_BY_TURN);
      case 5:
        return getRouteViewType()
            .equals(DirectionsRequest.GuidanceMode.TURN_BY_TURN_STEPS)
            || getRouteViewType()
                .equals(DirectionsRequest.GuidanceMode.TURN_BY_TURN);
      case 3:
        return getRouteViewType().equals(DirectionsRequest.GuidanceMode.TURN_BY_TURN);
      default:
        return false;
    }
  }

  /**
   * The first attribute with a matching id decides the result, so later duplicates are ignored;
   * when no id matches, the result is false.
   */
  public final boolean hasAttribute(int id) {
    for (Destination.RouteAttribute attribute : route.attributes) {
      if (attribute.id == id) {
        return attribute.enabled;
      }
    }
    return false;
  }
}
