/*
 * Saves and restores the route being navigated as a TripProto.Record in the
 * DIRECTIONS_AS_CHANGED_IN_NAVIGATION file, plus a waypoints-changed flag kept in a Serializer. A
 * static field holds the last record loaded or saved, so every instance shares it, and
 * getDirections reads the file only when that field is null. setDirections converts a
 * DirectionsStorageItem into a record, writes it to the file, sets the flag and updates the shared
 * field; clearDirections resets all three.
 */
package com.google.android.libraries.navigation.internal.navstate;

import android.content.Context;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.common.Checks;
import com.google.android.libraries.navigation.internal.directions.DirectionsStorageItem;
import com.google.android.libraries.navigation.internal.protostore.Serializer;
import com.google.android.libraries.navigation.internal.protostore.StorageKey;
import com.google.android.libraries.navigation.internal.routecache.DirectionsFileCache;
import com.google.android.libraries.navigation.internal.routecache.RouteSnapshots;
import com.google.android.libraries.navigation.internal.routecache.SavedDirectionsFile;
import com.google.android.libraries.navigation.internal.dl.TripProto;
import com.google.android.libraries.navigation.internal.tripsession.SessionFactory;

import java.util.concurrent.Executor;

public final class DirectionsStore {
  // Shared by all instances, so a load or save through one is seen by the others.
  private static TripProto.Record cachedDirections;
  private final Serializer storage;
  private final Context context;
  private final DirectionsFileCache directionsCache;
  private final Authenticator authenticator;

  /**
   * Builds a snapshot with RouteSnapshots.toSnapshot from the shared record, or from the file when
   * none is held; returns null when both are empty.
   */
  public final DirectionsStorageItem getDirections() {
    TripProto.Record record = cachedDirections;
    if (record == null) {
      record = loadDirections();
    }
    if (record == null) {
      return null;
    }
    return RouteSnapshots.toSnapshot(record, this.context);
  }

  /**
   * Overwrites the shared field with whatever the load returns, null included, so a missing file
   * leaves it null and the next getDirections call tries the file again.
   */
  private final TripProto.Record loadDirections() {
    cachedDirections = this.directionsCache.load(SavedDirectionsFile.DIRECTIONS_AS_CHANGED_IN_NAVIGATION);
    return cachedDirections;
  }

  public DirectionsStore(
      Serializer storage,
      Context context,
      Executor ioExecutor,
      Executor bgExecutor,
      Authenticator authenticator) {
    this.storage = Checks.checkNotNull(storage, "storage");
    this.context = context;
    // Each instance builds its own DirectionsFileCache on the given executors; only the static
    // record is shared.
    this.directionsCache = new DirectionsFileCache(context, ioExecutor, bgExecutor);
    this.authenticator = authenticator;
  }

  public final void clearDirections() {
    this.directionsCache.clear(SavedDirectionsFile.DIRECTIONS_AS_CHANGED_IN_NAVIGATION);
    this.storage.clear(StorageKey.WAYPOINTS_CHANGED_IN_NAVIGATION);
    cachedDirections = null;
  }

  public final void setDirections(
      DirectionsStorageItem directionsStorageItem,
      boolean waypointsChanged,
      boolean projected) {

    // A null item, or a null record from toRouteProto, returns early and leaves the file, the flag
    // and the shared record unchanged.
    if (directionsStorageItem == null) {
      return;
    }

    TripProto.Record routeSession = RouteSnapshots.toRouteProto(
        this.authenticator.getAccountId(),
        SessionFactory.sessionFor(directionsStorageItem),
        directionsStorageItem,
        projected ? TripProto.Session.Platform.PROJECTED : TripProto.Session.Platform.PHONE,
        directionsStorageItem.routeCount,
        SavedDirectionsFile.DIRECTIONS_AS_CHANGED_IN_NAVIGATION);

    if (routeSession == null) {
      return;
    }
    this.directionsCache.save(SavedDirectionsFile.DIRECTIONS_AS_CHANGED_IN_NAVIGATION, routeSession);
    this.storage.set(StorageKey.WAYPOINTS_CHANGED_IN_NAVIGATION, Boolean.valueOf(waypointsChanged));
    cachedDirections = routeSession;
  }

  public final boolean isWaypointsChanged() {
    Boolean flag =
        (Boolean) this.storage.get(StorageKey.WAYPOINTS_CHANGED_IN_NAVIGATION);
    // An absent flag reads as false, for example before any setDirections call or after
    // clearDirections.
    if (flag == null) {
      return false;
    }
    return flag.booleanValue();
  }
}
