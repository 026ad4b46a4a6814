/*
 * Turns guidance happenings into alert objects and hands them to a ViewGroupSpec. Most methods
 * construct one specific alert type from their arguments and pass it to submitTask. postFuture and
 * postDefaultAlert forward alerts the caller has already built. postTick forwards a raw value to
 * onTick, and postClear withdraws pending traffic-report alerts by class. The dispatcher is the
 * only state.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.directions.RouteList;
import com.google.android.libraries.navigation.internal.guidance2.AlertSettings;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate;
import com.google.android.libraries.navigation.internal.guidance2.Location2;
import com.google.android.libraries.navigation.internal.alerts.BetterRouteAlert;
import com.google.android.libraries.navigation.internal.incident.BetterRoutePrompt;
import com.google.android.libraries.navigation.internal.alerts.ConnectivityAlert;
import com.google.android.libraries.navigation.internal.alerts.OptionsChangeAlert;
import com.google.android.libraries.navigation.internal.alerts.PopupAlert;
import com.google.android.libraries.navigation.internal.incident.RouteOptionsAlert;
import com.google.android.libraries.navigation.internal.alerts.SpeedLimitAlert;
import com.google.android.libraries.navigation.internal.alerts.TargetedAlert;
import com.google.android.libraries.navigation.internal.alerts.TrafficReportAlert;
import com.google.android.libraries.navigation.internal.alerts.WaypointAlert;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.navproto.RouteContext;
import com.google.android.libraries.navigation.internal.vb.DistanceOptions;
import com.google.android.libraries.navigation.internal.vb.Waypoint2;

import java.util.TimeZone;

/**
 * Dispatches guidance events into the client event bus.
 */
public final class GuidanceEventSender {
  /**
   * This field is public, so callers may also reach the dispatcher directly.
   */
  public final ViewGroupSpec dispatcher;

  GuidanceEventSender(ViewGroupSpec dispatcher) {
    this.dispatcher = dispatcher;
  }

  public final void postPrompt(BetterRoutePrompt prompt) {
    // The prompt is wrapped through BetterRouteAlert's factory rather than a constructor.
    dispatcher.submitTask(BetterRouteAlert.create(prompt));
  }

  public final void postFuture(TargetedAlert<Waypoint2> event) {
    dispatcher.submitTask(event);
  }

  public final void postFlag(boolean connected) {
    dispatcher.submitTask(new ConnectivityAlert(connected));
  }

  public final void postRange(String agencyName, int logicalMin, int visualMin) {
    dispatcher.submitTask(new OptionsChangeAlert(agencyName, logicalMin, visualMin));
  }

  public final void postRoute(GuidanceUpdate.Badge badge) {
    dispatcher.submitTask(new PopupAlert(badge));
  }

  public final void postRouteOptions(
      ExtendedLocation2 route, boolean enabled, DistanceOptions options, RouteContext context) {
    dispatcher.submitTask(new RouteOptionsAlert(route, enabled, options, context));
  }

  public final void postTick(long value) {
    // Unlike the other methods, no alert object is built; the value goes straight to onTick.
    dispatcher.onTick(value);
  }

  public final void postDefaultAlert(TargetedAlert.DefaultTargetedAlert arg) {
    dispatcher.submitTask(arg);
  }

  public final void postSpeedLimit(
      DistanceOptions arg, GeoPoint arg1, long arg2) {
    dispatcher.submitTask(new SpeedLimitAlert(arg, arg1, arg2));
  }

  public final void postTrafficReport(
      AlertSettings flags, RouteList alternatives, long hash) {
    dispatcher.submitTask(new TrafficReportAlert(flags, alternatives, hash));
  }

  public final void postWaypoint(Location2.Source arg, long arg1, TimeZone arg2) {
    dispatcher.submitTask(new WaypointAlert(arg, arg1, arg2));
  }

  public final void postClear() {
    // Removes by class, undoing queued postTrafficReport alerts. Other alert types stay queued.
    dispatcher.removeTask(TrafficReportAlert.class);
  }
}
