/*
 * Keeps one CompletedNavigation record in a Serializer under StorageKey.COMPLETED_NAVIGATION.
 * setCompletedNavigation builds the record from its five arguments with CompletedNavigation.create
 * and stores it under that key, replacing any earlier value; get casts the stored value back, and
 * clear removes it.
 */
package com.google.android.libraries.navigation.internal.navstate;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.collections.ImmutableSequence;
import com.google.android.libraries.navigation.internal.common.Checks;
import com.google.android.libraries.navigation.internal.completed.CompletedNavigation;
import com.google.android.libraries.navigation.internal.protostore.Serializer;
import com.google.android.libraries.navigation.internal.protostore.StorageKey;
import com.google.android.libraries.navigation.internal.abu.routing.RouteResponse;

public final class CompletedNavigationStore {
  private final Serializer storage;

  public final CompletedNavigation getCompletedNavigation() {
    return (CompletedNavigation) this.storage.get(StorageKey.COMPLETED_NAVIGATION);
  }

  public CompletedNavigationStore(Serializer storage) {
    // Fails fast on a null Serializer.
    this.storage = Checks.checkNotNull(storage, "storage");
  }

  public final void clearCompletedNavigation() {
    this.storage.clear(StorageKey.COMPLETED_NAVIGATION);
  }

  /**
   * The boxed Long, Boolean and String arguments are handed unchanged to
   * CompletedNavigation.create, so their null handling is decided there.
   */
  public final void setCompletedNavigation(
      RouteResponse directions,
      ImmutableSequence<LatLng2> waypoints,
      Long elapsedRealtimeTime,
      Boolean isVisitedInSession,
      String currentAccountId) {
    this.storage.set(StorageKey.COMPLETED_NAVIGATION, CompletedNavigation.create(
        directions,
        waypoints,
        elapsedRealtimeTime,
        isVisitedInSession,
        currentAccountId));
  }
}
