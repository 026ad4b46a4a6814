/*
 * Converts between stored trip records (TripProto.Record) and DirectionsStorageItem snapshots, in
 * both directions. toSnapshot unpacks a record's directions, request summary, trip settings and
 * session into a snapshot. Wherever a nested field is null, it falls back to that message's
 * DEFAULT_INSTANCE. toRouteProto goes the other way: it rebuilds a request from a RoutePlan and
 * assembles a new Record around the snapshot's route, and can pass the directions through
 * sanitizeForSave first. Message edits share one pattern: obtain a builder (a copy via a(...) or a
 * fresh one via q()), run the B()/r() check before each direct write to b_4, assign the field and
 * OR its bit into bitField, then build with p().
 */
package com.google.android.libraries.navigation.internal.routecache;

import android.content.Context;

import com.google.android.libraries.navigation.internal.guidance2.RoutePreferences;
import com.google.android.libraries.navigation.internal.guidance2.RouteSteps;
import com.google.android.libraries.navigation.internal.guidance2.AssistedDrivingConfig;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus;
import com.google.android.libraries.navigation.internal.guidance2.Timing;
import com.google.android.libraries.navigation.internal.guidance2.Destination;
import com.google.android.libraries.navigation.internal.guidance2.RouteResponse;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteData;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteDirections;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteRequest;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteSummary;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteTripSettings;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteUpdate;
import com.google.android.libraries.navigation.internal.directionsrpc.RouteResponseBuilder;
import com.google.android.libraries.navigation.internal.directions.Route2;
import com.google.android.libraries.navigation.internal.directions.DirectionsStorageItem;
import com.google.android.libraries.navigation.internal.di.RoutePlan;
import com.google.android.libraries.navigation.internal.directionsmap.RouteRequestConverter;
import com.google.android.libraries.navigation.internal.dl.TripProto;
import com.google.android.libraries.navigation.internal.trip.RouteUtils;

import java.io.File;
import java.util.List;

/**
 * Route save functions.
 */
public final class RouteSnapshots {

  // Returns null if conversion is not possible.
  public static DirectionsStorageItem toSnapshot(TripProto.Record route, Context context) {
    // Delegates entirely; a null result comes only from a null record or from fewer than two
    // summary waypoints.
    return buildSnapshot(route, context, null);
  }

  /**
   * The snapshot itself must be non-null, since its route field is read without a check; a null
   * result means no record was built.
   */
  public static TripProto.Record toRouteProto(
      long timeNowMillis,
      RoutePlan routePlan,
      DirectionsStorageItem snapshot,
      TripProto.Session.Platform platform,
      int cpl,
      SavedDirectionsFile savedDirectionsFile) {
    // This is checked here and again in buildProto, which also rejects an empty route or a TAXI
    // plan.
    if (snapshot.route == null) {
      return null;
    }
    return buildProto(timeNowMillis, routePlan, snapshot, platform, cpl, savedDirectionsFile);
  }

  /**
   * Each missing nested message is replaced by its DEFAULT_INSTANCE, so the chain of field reads
   * never dereferences null.
   */
  private static DirectionsStorageItem buildSnapshot(
      TripProto.Record route, Context context, SavedDirectionsFile savedDirectionsFile) {
    if (route == null) {
      return null;
    }
    RouteDirections routeDirections =
        (route.route == null ? RouteDirections.DEFAULT_INSTANCE : route.route);
    RouteRequest request =
        (route.request == null ? RouteRequest.DEFAULT_INSTANCE : route.request);
    RouteSummary serverSummary =
        (request.summary == null ? RouteSummary.DEFAULT_INSTANCE : request.summary);
    // The Route2 wraps the directions and the label even when the directions fell back to the
    // default instance.
    Route2 r = new Route2(routeDirections, route.label);
    List snapshotWaypoints = serverSummary.waypoints;

    // At least two server waypoints are needed to restore the route.
    if (snapshotWaypoints.size() < 2) {
      return null;
    }

    DirectionsStorageItem.Builder directionsStorageItemBuilder = new DirectionsStorageItem.Builder();
    directionsStorageItemBuilder.route = r;

    RouteTripSettings routeTripSettings =
        (serverSummary.tripSettings == null ? RouteTripSettings.DEFAULT_INSTANCE : serverSummary.tripSettings);
    Timing travelMode =
        (routeTripSettings.timing == null ? Timing.DEFAULT_INSTANCE : routeTripSettings.timing);
    TravelMode mode =
        TravelMode.forNumber(travelMode.travelMode);
    // Example: if timing.travelMode holds a number that forNumber does not map, mode is null and
    // the snapshot records MIXED. A null timing reads the default instance's number instead.
    directionsStorageItemBuilder.travelMode = mode == null ? TravelMode.MIXED : mode;

    if (SavedDirectionsFile.SAVE_THIS_ROUTE == null) {
      directionsStorageItemBuilder.saveThisRoute = true;
    }

    // Waypoints come from the route's stored requests when it has any. The summary list is the
    // fallback, though the size check above applies in both cases.
    if (r.hasStoredRequests()) {
      directionsStorageItemBuilder.setWaypoints(RouteRequestConverter.fromRequestBatch(r, context));
    } else {
      // Otherwise the server waypoints of the request are used.
      directionsStorageItemBuilder.setWaypoints(RouteRequestConverter.fromWaypointList(snapshotWaypoints, context));
    }
    directionsStorageItemBuilder.setTripSettings(
        serverSummary.tripSettings == null ?
            RouteTripSettings.DEFAULT_INSTANCE :
            serverSummary.tripSettings);

    // A record with no session contributes the default session's start time rather than failing.
    TripProto.Session session =
        (route.session == null ? TripProto.Session.DEFAULT_INSTANCE : route.session);
    directionsStorageItemBuilder.startTimeMillis =
            session.startTimeMillis;
    directionsStorageItemBuilder.count = route.count;
    // Resolves the same request as the earlier request local, so the snapshot keeps the default
    // instance when the record had none.
    RouteRequest route2 =
        (route.request == null ? RouteRequest.DEFAULT_INSTANCE : route.request);
    directionsStorageItemBuilder.setRequest(route2);
    return directionsStorageItemBuilder.build();
  }

  // Drops volatile fields and resets delay info to DELAY_NODATA for a saved route.
  private static RouteDirections sanitizeForSave(RouteDirections directions) {
    // Copies the existing route data into a builder that is edited and then rebuilt. The default
    // is used when update or routeData is null, and the source directions are only read.
    RouteData.Builder builder = (RouteData.Builder)
        RouteData.DEFAULT_INSTANCE.a(
            (directions.update == null ?
                RouteUpdate.DEFAULT_INSTANCE :
                directions.update).routeData == null ?
                    RouteData.DEFAULT_INSTANCE :
                    (directions.update == null ?
                        RouteUpdate.DEFAULT_INSTANCE :
                        directions.update).routeData);

    if (!builder.b_4.B()) {
      builder.r();
    }
    RouteData data = (RouteData) builder.b_4;
    // -65537 is ~65536, so this AND clears only that one bit of bitField while the field is
    // nulled. The same pattern recurs below with -5, -3, -33 and -131073, each the complement of a
    // single bit.
    data.auxiliaryInfo = null;
    data.bitField &= -65537;

    // The three list fields are replaced on the copy. The loops below refill segments and
    // destinations by reading the original directions, not this builder.
    if (!builder.b_4.B()) {
      builder.r();
    }
    ((RouteData) builder.b_4).auxiliaryItems = RouteData.v();

    if (!builder.b_4.B()) {
      builder.r();
    }
    ((RouteData) builder.b_4).destinations = RouteData.v();

    if (!builder.b_4.B()) {
      builder.r();
    }
    ((RouteData) builder.b_4).segments = RouteData.v();

    // Every segment is copied and re-added in its original order; only segments with no entries
    // are altered.
    for (RouteResponse.RouteSegment message : (directions.update == null ?
        RouteUpdate.DEFAULT_INSTANCE :
        directions.update).routeData == null ?
            RouteData.DEFAULT_INSTANCE.segments :
            (directions.update == null ?
                RouteUpdate.DEFAULT_INSTANCE :
                directions.update).routeData.segments) {
      RouteResponse.RouteSegment.Builder builder2 =
          (RouteResponse.RouteSegment.Builder) ((ar.b) message.a(
              ar.g.e, null))
                  .a(message);
      // An entry-less segment loses detail (bit 4) and gets detailEnabled set to false with bit 2
      // cleared. Segments with entries keep both unchanged.
      if (message.entries.size() == 0) {
        if (!builder2.b_4.B()) {
          builder2.r();
        }
        RouteResponse.RouteSegment segment = (RouteResponse.RouteSegment) builder2.b_4;
        segment.detail = null;
        segment.bitField &= -5;

        if (!builder2.b_4.B()) {
          builder2.r();
        }
        RouteResponse.RouteSegment segment2 = (RouteResponse.RouteSegment) builder2.b_4;
        segment2.bitField &= -3;
        segment2.detailEnabled = false;
      }

      builder.addSegment(builder2);
    }

    // Every destination is copied and re-added, and its transient fields are always cleared.
    // Timing and waypoint changes happen only when the timing's rawState has the 256 bit.
    for (Destination destination : (directions.update == null ?
        RouteUpdate.DEFAULT_INSTANCE :
            directions.update).routeData == null ?
                RouteData.DEFAULT_INSTANCE.destinations :
                (directions.update == null ?
                    RouteUpdate.DEFAULT_INSTANCE :
                    directions.update).routeData.destinations) {
      Destination.Builder builder3 =
          (Destination.Builder) ((ar.b) destination
              .a(ar.g.e, null))
                  .a(destination);
      if (!builder3.b_4.B()) {
        builder3.r();
      }
      Destination cleared = (Destination) builder3.b_4;
      cleared.transientInfo = null;
      cleared.bitField &= -33;

      if (!builder3.b_4.B()) {
        builder3.r();
      }
      Destination cleared2 = (Destination) builder3.b_4;
      cleared2.transientDetails = null;
      cleared2.bitField &= -131073;

      // Example: rawState 0x104 AND 256 is nonzero, so the branch runs. With rawState 0x004 it is
      // skipped, and the destination keeps its copied timing and waypoints untouched.
      if (((destination.timing == null ?
              AssistedDrivingConfig.DEFAULT_INSTANCE : destination.timing).rawState
          & 256) != 0) {
        // Copies the timing's routeInfo (the default when absent), sets its mode to the
        // DELAY_NODATA number and ORs 4 into flags. All other routeInfo fields are kept.
        RoutePreferences.RoutePreferencesBuilder builder2 =
            (RoutePreferences.RoutePreferencesBuilder) RoutePreferences.DEFAULT_INSTANCE
                .a((destination.timing == null ?
                    AssistedDrivingConfig.DEFAULT_INSTANCE :
                    destination.timing).routeInfo == null ?
                        RoutePreferences.DEFAULT_INSTANCE :
                        (destination.timing == null ?
                            AssistedDrivingConfig.DEFAULT_INSTANCE :
                            destination.timing).routeInfo);
        DelayStatus.Code status = DelayStatus.Code.DELAY_NODATA;
        if (!builder2.b_4.B()) {
          builder2.r();
        }
        RoutePreferences message = (RoutePreferences) builder2.b_4;
        message.mode = status.number;
        message.flags |= 4;

        // The rebuilt routeInfo goes into a copy of the timing. That copy is built and set on the
        // destination copy, so the source destination is never written.
        AssistedDrivingConfig.Builder builder4 =
            (AssistedDrivingConfig.Builder) AssistedDrivingConfig.DEFAULT_INSTANCE
                .a((destination.timing == null ?
                    AssistedDrivingConfig.DEFAULT_INSTANCE :
                        destination.timing));

        if (!builder4.b_4.B()) {
          builder4.r();
        }
        AssistedDrivingConfig message2 =
            (AssistedDrivingConfig) builder4.b_4;
        RoutePreferences builtPreferences = (RoutePreferences) (ar) builder2.p();
        // Calling getClass() on a null reference throws NullPointerException, so this and the
        // later such calls fail before a null message is stored.
        builtPreferences.getClass();
        message2.routeInfo = builtPreferences;
        message2.rawState |= 256;

        if (!builder3.b_4.B()) {
          builder3.r();
        }
        Destination withTiming = (Destination) builder3.b_4;
        AssistedDrivingConfig builtTiming = (AssistedDrivingConfig) (ar) builder4.p();
        builtTiming.getClass();
        withTiming.timing = builtTiming;
        withTiming.bitField |= 16;

        // Waypoints are cleared and rebuilt only inside this branch, one RouteSteps per original
        // waypoint, in the same order.
        if (!builder3.b_4.B()) {
          builder3.r();
        }
        ((Destination) builder3.b_4).waypoints = Destination.v();

        for (RouteSteps steps : destination.waypoints) {
          RouteSteps.Builder builder5 =
              (RouteSteps.Builder) RouteSteps.DEFAULT_INSTANCE
                  .a(steps);

          // Applies the same DELAY_NODATA rewrite to each waypoint origin whose rawState has the
          // 256 bit. Other waypoints are re-added as plain copies.
          if (((steps.origin == null ?
                  AssistedDrivingConfig.DEFAULT_INSTANCE : steps.origin).rawState
              & 256) != 0) {
            RoutePreferences.RoutePreferencesBuilder builder6 =
                (RoutePreferences.RoutePreferencesBuilder) RoutePreferences.DEFAULT_INSTANCE
                    .a((steps.origin == null ?
                        AssistedDrivingConfig.DEFAULT_INSTANCE : steps.origin).routeInfo == null ?
                            RoutePreferences.DEFAULT_INSTANCE : (steps.origin == null ?
                                AssistedDrivingConfig.DEFAULT_INSTANCE : steps.origin).routeInfo);
            DelayStatus.Code stepStatus = DelayStatus.Code.DELAY_NODATA;

            if (!builder6.b_4.B()) {
              builder6.r();
            }
            RoutePreferences message3 = (RoutePreferences) builder6.b_4;
            message3.mode = stepStatus.number;
            message3.flags |= 4;

            AssistedDrivingConfig.Builder builder7 =
                (AssistedDrivingConfig.Builder) AssistedDrivingConfig.DEFAULT_INSTANCE
                    .a((steps.origin == null ?
                        AssistedDrivingConfig.DEFAULT_INSTANCE : steps.origin));

            if (!builder7.b_4.B()) {
              builder7.r();
            }
            AssistedDrivingConfig message4 =
                (AssistedDrivingConfig) builder7.b_4;
            RoutePreferences builtStepPreferences = (RoutePreferences) (ar) builder6.p();
            builtStepPreferences.getClass();
            message4.routeInfo = builtStepPreferences;
            message4.rawState |= 256;

            if (!builder5.b_4.B()) {
              builder5.r();
            }
            RouteSteps message5 =
                (RouteSteps) builder5.b_4;
            AssistedDrivingConfig builtOrigin = (AssistedDrivingConfig) (ar) builder7.p();
            builtOrigin.getClass();
            message5.origin = builtOrigin;
            message5.bitField |= 1;
          }

          builder3.addWaypoint(builder5);
        }
      }

      builder.addDestination(builder3);
    }

    // The processed data replaces routeData in a copy of the update, and that update then replaces
    // update in a copy of the directions. Every other field of both messages is kept.
    RouteUpdate targetProto = (directions.update == null ?
        RouteUpdate.DEFAULT_INSTANCE : directions.update);
    RouteUpdate.Builder builder8 =
        (RouteUpdate.Builder) RouteUpdate.DEFAULT_INSTANCE.a(targetProto);

    if (!builder8.b_4.B()) {
      builder8.r();
    }
    RouteUpdate message6 =
        (RouteUpdate) builder8.b_4;
    RouteData builtData = (RouteData) (ar) builder.p();
    builtData.getClass();
    message6.routeData = builtData;
    message6.bitField |= 1;

    RouteDirections.Builder builder9 =
        (RouteDirections.Builder) RouteDirections.DEFAULT_INSTANCE.a(directions);
    if (!builder9.b_4.B()) {
      builder9.r();
    }
    RouteDirections message7 =
        (RouteDirections) builder9.b_4;
    RouteUpdate builtUpdate = (RouteUpdate) (ar) builder8.p();
    builtUpdate.getClass();
    message7.update = builtUpdate;
    message7.bitField |= 1;

    // Returns a new RouteDirections; the argument is only read.
    return (RouteDirections) (ar) builder9.p();
  }

  /**
   * Needs a non-null snapshot and routePlan. A record is built only for a non-empty route on a
   * plan whose travel mode is not TAXI.
   */
  private static TripProto.Record buildProto(
      long timeNowMillis,
      RoutePlan routePlan,
      DirectionsStorageItem snapshot,
      TripProto.Session.Platform platform,
      int cpl,
      SavedDirectionsFile savedDirectionsFile) {
    Route2 route = snapshot.route;

    // Example: a route whose count() is 0, or a plan with travel mode TAXI, yields null even
    // though snapshot.route is present.
    if (route == null || (route.count() == 0) || (routePlan.travelMode() == TravelMode.TAXI)) {
      return null;
    }

    RoutePlan.RoutePlanBuilder builder =
        new RoutePlan.RoutePlanBuilder(routePlan);
    // The request is built from a copy of the plan whose options have passed through
    // RouteUtils.withDefaultCost; the other buildRequest arguments are null.
    builder.options = RouteUtils.withDefaultCost(routePlan.options);
    RouteRequest request = RouteResponseBuilder.buildRequest(builder.build(),
        null,
        null,
        null,
        null);

    RouteDirections directions = route.directions;
    // This is a reference comparison, so only the SAVE_THIS_ROUTE constant triggers sanitizing.
    // Any other value, including null, stores the route's directions as they are.
    if (savedDirectionsFile == SavedDirectionsFile.SAVE_THIS_ROUTE) {
      directions = sanitizeForSave(directions);
    }
    // The session start time comes from the snapshot, not from timeNowMillis, which instead stamps
    // the record below.
    long n = snapshot.startTimeMillis;

    TripProto.Session.Builder session = (TripProto.Session.Builder) TripProto.Session
        .DEFAULT_INSTANCE.q();
    if (!session.b_4.B()) {
      session.r();
    }
    TripProto.Session message = (TripProto.Session) session.b_4;
    message.bitField |= 1;
    message.startTimeMillis = n;
    if (!session.b_4.B()) {
      session.r();
    }
    TripProto.Session message2 = (TripProto.Session) session.b_4;
    message2.platformNumber = platform.number;
    message2.bitField |= 2;

    // A new record always starts with progress NOT_STARTED, whatever the snapshot holds.
    TripProto.Progress.Builder builder2 =
        (TripProto.Progress.Builder) TripProto.Progress.DEFAULT_INSTANCE
            .q();
    TripProto.Progress.State state = TripProto.Progress.State.NOT_STARTED;
    if (!builder2.b_4.B()) {
      builder2.r();
    }
    TripProto.Progress message3 = (TripProto.Progress) builder2.b_4;
    message3.stateNumber = state.number;
    message3.bitField |= 1;

    // Each field write below ORs its own bit into bitField: request 1, route 2, timestamp 8,
    // session 16, progress 32, count 64, enabled 128, label 256.
    TripProto.Record.Builder builder3 =
        (TripProto.Record.Builder) TripProto.Record.DEFAULT_INSTANCE
            .q();

    if (!builder3.b_4.B()) {
      builder3.r();
    }
    TripProto.Record message4 =
        (TripProto.Record) builder3.b_4;
    // A null request here, or null directions below, stops construction with NullPointerException.
    request.getClass();
    message4.request = request;
    message4.bitField |= 1;

    if (!builder3.b_4.B()) {
      builder3.r();
    }
    TripProto.Record message5 =
        (TripProto.Record) builder3.b_4;
    directions.getClass();
    message5.route = directions;
    message5.bitField |= 2;

    if (!builder3.b_4.B()) {
      builder3.r();
    }
    TripProto.Record message6 =
        (TripProto.Record) builder3.b_4;
    message6.bitField |= 8;
    message6.timestampMillis = timeNowMillis;

    if (!builder3.b_4.B()) {
      builder3.r();
    }
    TripProto.Record message7 =
        (TripProto.Record) builder3.b_4;

    TripProto.Session builtSession;
    ar messageLite = (ar) session.p();
    builtSession = (TripProto.Session)
        (messageLite);
    builtSession.getClass();
    message7.session = builtSession;
    message7.bitField |= 16;

    if (!builder3.b_4.B()) {
      builder3.r();
    }
    TripProto.Record message8 =
        (TripProto.Record) builder3.b_4;

    TripProto.Progress builtProgress;
    ar messageLite2 = (ar) builder2.p();
    builtProgress = (TripProto.Progress)
        (messageLite2);
    builtProgress.getClass();
    message8.progress = builtProgress;
    message8.bitField |= 32;

    if (!builder3.b_4.B()) {
      builder3.r();
    }
    TripProto.Record message9 =
        (TripProto.Record) builder3.b_4;
    message9.bitField |= 64;
    // count stores the cpl argument; buildSnapshot reads record.count back into the snapshot's
    // count.
    message9.count = cpl;

    if (!builder3.b_4.B()) {
      builder3.r();
    }
    TripProto.Record message10 =
        (TripProto.Record) builder3.b_4;
    // enabled is written as false, and its bit is set as well.
    message10.bitField |= 128;
    message10.enabled = false;

    String str = route.label;
    if (!builder3.b_4.B()) {
      builder3.r();
    }
    TripProto.Record message11 =
        (TripProto.Record) builder3.b_4;

    // The route label must be non-null; a null label throws here before the record is built.
    str.getClass();
    message11.bitField |= 256;
    message11.label = str;
    // Built only after every field above has been written.
    return (TripProto.Record)
        (ar) builder3.p();
  }

  /**
   * Only composes the path under the app's cache directory; constructing the File does not create
   * the directory on disk.
   */
  public static File getRouteIconsDir(Context context) {
    return new File(context.getCacheDir(), "save_this_route_icons");
  }
}
