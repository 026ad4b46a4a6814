package com.google.android.libraries.navigation.internal.follow;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.libraries.navigation.internal.threading.CallbackExecutors;

import java.util.HashSet;
import java.util.Set;

/**
 * Queues map-ready callbacks until a map is set, then posts each one through the default callback
 * executor.
 */
public final class MapReadyDispatcher {
  private final Set<OnMapReadyCallback> pendingCallbacks = new HashSet<>();
  private GoogleMap map;

  /**
   * Sets a callback to be called when the map is ready to be used.
   *
   * @param callback the callback that is invoked when the map is ready to be used.
   */
  public synchronized void whenMapReady(OnMapReadyCallback callback) {
    if (this.map != null) {
      // The lambda reads this.map when it runs, not at posting time, so a later setMap changes
      // which map it gets.
      CallbackExecutors.DEFAULT.execute(() -> callback.onMapReady(this.map));
    } else {
      this.pendingCallbacks.add(callback);
    }
  }

  public synchronized void setMap(GoogleMap map) {
    this.map = map;
    // Callbacks are held in a set, so the same callback is queued once and its run order is not
    // fixed. Setting a null map still posts null to them.
    for (OnMapReadyCallback callback : this.pendingCallbacks) {
      CallbackExecutors.DEFAULT.execute(() -> callback.onMapReady(map));
    }
    this.pendingCallbacks.clear();
  }
}
