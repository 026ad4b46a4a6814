/*
 * Keeps the set of callout overlays that wait for placement and connects that set to the
 * renderer's dispatch pass. Callers add and remove overlays under one lock. The constructor
 * registers the CalloutUpdater's dispatcher, and each pass of that dispatcher copies the entries,
 * sorts them with PRIORITY_ORDER, and shows or hides each overlay through the same registry.
 * Location updates go to a RouteTracker, which the pass reads and resets. stop() unregisters the
 * dispatcher, and after that onLocationChanged ignores new locations.
 */
package com.google.android.libraries.navigation.internal.callout2;

import android.location.Location;

import com.google.android.libraries.navigation.internal.abd.br;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;
import com.google.android.libraries.navigation.internal.overlay4.ViewRenderer;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;

import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Map;

public final class CalloutManager {

  /**
   * Guards entries. The dispatch pass holds it only long enough to copy the entry set.
   */
  private final Object lock = new Object();
  /**
   * Keyed by reference identity, so two distinct overlays that compare equal still get separate
   * candidates.
   */
  private final IdentityHashMap<InteractiveOverlay, Candidate> entries =
      new IdentityHashMap<InteractiveOverlay, Candidate>();
  private final ViewRenderer registry;
  private final Runnable changeCallback;
  private final RouteTracker locationListener = new RouteTracker();
  private final CalloutUpdater listener = new CalloutUpdater(this);
  /**
   * Set by stop(). Once it is true, onLocationChanged drops every location.
   */
  private boolean started = false;

  public CalloutManager(ViewRenderer registry, Runnable changeCallback) {
    this.registry = registry;
    this.changeCallback = changeCallback;
    // Because the dispatcher is registered here, a dispatch pass can reach this manager as soon as
    // the constructor returns.
    this.registry.addDispatcher(listener.dispatcher);
  }

  public final void stop() {
    registry.removeDispatcher(listener.dispatcher);
    started = true;
  }

  public final void onLocationChanged(Location location) {
    if (!started) {
      locationListener.setLocation(location);
    }
  }

  public final boolean remove(InteractiveOverlay callout) {
    synchronized (lock) {
      // An overlay that was never added leaves entries unchanged, but hideOverlay still runs and
      // the call still returns true. No changeCallback runs on removal.
      entries.remove(callout);
      registry.hideOverlay(callout);
      return true;
    }
  }

  public final boolean add(CalloutManagerParameters params) {
    InteractiveOverlay callout = params.getKey();
    LatLng2 point = callout.getPosition();
    Placement.Anchor anchor = callout.getAnchor();
    // An overlay without an anchor is rejected before the lock is taken, and nothing is stored for
    // it.
    if (anchor == null) {
      return false;
    }

    synchronized (lock) {
      // Adding the same overlay a second time keeps the first candidate's settings, yet the call
      // still runs changeCallback and returns true.
      if (!entries.containsKey(callout)) {
        entries.put(
            callout,
            new Candidate(
                params.getPositioner(),
                params.getUseCase(),
                params.getPriority(),
                point,
                anchor,
                params.getSupportedAnchors(),
                params.getCalloutLogger()));
      }
    }
    // Runs after the lock is released and the entry is stored.
    changeCallback.run();
    return true;
  }

  public final boolean addCallout(
      InteractiveOverlay callout,
      Filter2 positioner,
      CalloutUseCase useCase,
      int priority,
      dz<Placement.Anchor> supportedAnchors) {
    // The priority passed here replaces the builder's default of 0, and no callout logger is set.
    // build() checks the anchor set before add() sees it.
    CalloutManagerParameters params =
        CalloutManagerParameters.builder()
            .setKey(callout)
            .setPositioner(positioner)
            .setUseCase(useCase)
            .setPriority(priority)
            .setSupportedAnchors(supportedAnchors)
            .build();
    return add(params);

  }

  /**
   * These static accessors give CalloutUpdateListener, in the same package, access to the private
   * state.
   */
  static ViewRenderer getRegistry(CalloutManager manager) {
    return manager.registry;
  }

  static RouteTracker getLocationListener(CalloutManager manager) {
    return manager.locationListener;
  }

  static Object getLock(CalloutManager manager) {
    return manager.lock;
  }

  static IdentityHashMap getEntries(CalloutManager manager) {
    return manager.entries;
  }

  /**
   * Compares the candidates' key fields first and their priority second, through br. The dispatch
   * pass sorts its snapshot with this comparator.
   */
  public static final Comparator<Map.Entry<InteractiveOverlay, Candidate>> PRIORITY_ORDER =
      (e1, e2) -> {
        Candidate c1 = e1.getValue();
        Candidate c2 = e2.getValue();
        return br.a.a(c1.key, c2.key)
            .a(c1.priority, c2.priority)
            .a();
      };
}
