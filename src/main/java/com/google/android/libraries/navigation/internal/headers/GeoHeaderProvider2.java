package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bu;
import com.google.android.libraries.navigation.internal.ace.d;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation;
import com.google.android.libraries.navigation.internal.location.ExtendedLocationHolder;
import com.google.android.libraries.navigation.internal.location.LocationEvent;
import com.google.android.libraries.navigation.internal.location.SessionLocation;
import com.google.android.libraries.navigation.internal.location.SessionLocationEvent;
import com.google.android.libraries.navigation.internal.location.TimedLocation;
import com.google.android.libraries.navigation.internal.request2.Metadata2;
import com.google.android.libraries.navigation.internal.request2.MetadataProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link MetadataProvider} of an X-Geo request metadata, using all available {@link
 * TimedLocation}s, which are updated as available through the {@link EventBus}.
 */
public final class GeoHeaderProvider2 implements MetadataProvider<List<TimedLocation>> {

  /**
   * Guards the one-time event bus registration; set on the first call to getMetadata or
   * buildHeader, and read by notifyIfReady.
   */
  private final AtomicBoolean fetched = new AtomicBoolean(false);
  private final Authenticator config;
  private final EventBus registry;
  private final TimedLocation fallbackLocation;
  /**
   * Volatile because event callbacks write it while request threads read it in collectLocations
   * without holding the lock.
   */
  private volatile SessionLocation session;
  private volatile TimedLocation location;
  /**
   * Guarded by this; written in onGeoUpdate and read by isFresh and collectLocations.
   */
  private ExtendedLocation geoData;
  /**
   * Shared by every caller that arrives while geo data is missing or stale; cleared once it is
   * completed with a fresh header.
   */
  private bu<Metadata2<List<TimedLocation>>> pendingResult;

  public GeoHeaderProvider2(Authenticator config, EventBus registry) {
    this.config = config;
    this.registry = registry;
    // Left null here, so collectLocations only ever adds three entries from this constructor.
    fallbackLocation = null;
  }

  /** Copies the given provider, adding the given fallback location. */
  public GeoHeaderProvider2(GeoHeaderProvider2 original, TimedLocation fallbackLocation) {
    // Only config, event bus and fallback are copied; the copy starts with no cached locations and
    // registers itself on first use.
    config = original.config;
    registry = original.registry;
    this.fallbackLocation = fallbackLocation;
  }

  @Override
  public bb<Metadata2<List<TimedLocation>>> getMetadata() {
    // Registration is done before taking the lock, so the first call subscribes to updates even
    // when it has to wait for them.
    registerOnce();

    synchronized (this) {
      Metadata2<List<TimedLocation>> header = getHeaderIfFresh();
      if (header != null) {
        return ap.a(header);
      }
      // Callers that arrive before fresh geo data all receive the same pending result rather than
      // creating one each.
      if (pendingResult != null) {
        return ap.a(pendingResult);
      }
      pendingResult = new bu<>();
      return ap.a(pendingResult);
    }
  }

  /** Build an x-geo header or return null. */
  public Metadata2<List<TimedLocation>> buildHeader() {
    registerOnce();
    List<TimedLocation> requests = collectLocations();
    // Empty only when no geo, session, location or fallback value is known yet; callers must
    // handle null.
    if (requests.isEmpty()) {
      return null;
    }
    return Metadata2.create("X-Geo", requests);
  }

  /** Received a geo update; completes a pending request if the header is now available. */
  void onGeoUpdate(ExtendedLocationHolder geo) {
    Metadata2<List<TimedLocation>> update = null;
    d wake = null;
    synchronized (this) {
      // Updates the geo data and checks freshness under the lock, so a pending result is taken and
      // cleared by only one thread.
      geoData = geo.getLocation();
      update = getHeaderIfFresh();
      if (update != null) {
        wake = pendingResult;
        pendingResult = null;
      }
    }
    // Completed outside the lock, so listeners that run synchronously cannot deadlock against this
    // provider.
    if (wake != null) {
      wake.a(update);
    }
  }

  /** Received a location callback. */
  void onLocationUpdate(LocationEvent location) {
    this.location = location.getLocation();
  }

  /** Replaces the last known session location. */
  void onSessionUpdate(SessionLocationEvent update) {
    session = update.getSessionLocation();
  }

  /** Whether geo data is present and not stale. */
  private boolean isFresh() {
    // Local copy so the null check and the isStale call see the same object.
    ExtendedLocation geo = geoData;
    return geo != null && !geo.isStale(config);
  }

  /** Returns the X-Geo header if the geo data is fresh, else null. */
  private Metadata2<List<TimedLocation>> getHeaderIfFresh() {
    if (isFresh()) {
      return buildHeader();
    }
    return null;
  }

  private List<TimedLocation> collectLocations() {
    ExtendedLocation geo = null;
    synchronized (this) {
      geo = geoData;
    }
    // Order is geo, session, location, fallback; at most four entries, one per source.
    List<TimedLocation> requests = new ArrayList<>(4);
    addIfNotNull(requests, geo);
    addIfNotNull(requests, session);
    addIfNotNull(requests, location);
    addIfNotNull(requests, fallbackLocation);
    return requests;
  }

  private static void addIfNotNull(List<TimedLocation> target, TimedLocation source) {
    if (source != null) {
      target.add(source);
    }
  }

  private void registerOnce() {
    if (!fetched.getAndSet(true)) {
      GeoEventSubscriber.register(registry, this);
    }
  }

  /** Posts this provider to the event bus once registered, if it carries a fallback location. */
  void notifyIfReady() {
    // Only posts after registration has happened, and only for copies made with a fallback
    // location.
    if (fetched.get() && fallbackLocation != null) {
      registry.post(this);
    }
  }

  synchronized ExtendedLocation getGeoData() {
    return geoData;
  }
}
