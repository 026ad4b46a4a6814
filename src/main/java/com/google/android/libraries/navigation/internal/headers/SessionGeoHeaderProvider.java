/*
 * Keeps the latest SessionGeo seen on the event bus and serves it as a single-entry X-Geo header.
 * Session geos arrive either in the extras of an ExtendedLocationHolder or in a SessionGeoEvent,
 * and mergeSession folds each into mergedSession with Locations.pickLatest. getMetadata returns
 * the header at once when the merged session exists and is not stale for config; otherwise it
 * returns a pending object that mergeSession completes and clears once a fresh header is
 * available. mergedSession and pending are guarded by the instance lock, and the bus subscription
 * starts on the first getMetadata or buildHeader call.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.abd.gm;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bu;
import com.google.android.libraries.navigation.internal.ace.d;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation;
import com.google.android.libraries.navigation.internal.location.ExtendedLocationHolder;
import com.google.android.libraries.navigation.internal.location.Locations;
import com.google.android.libraries.navigation.internal.location.SessionGeo;
import com.google.android.libraries.navigation.internal.location.SessionGeoEvent;
import com.google.android.libraries.navigation.internal.location.TimedLocation;
import com.google.android.libraries.navigation.internal.request2.Metadata2;
import com.google.android.libraries.navigation.internal.request2.MetadataProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** {@link MetadataProvider} of an X-Geo request metadata built from the latest session geo. */
public final class SessionGeoHeaderProvider implements MetadataProvider<List<TimedLocation>> {

  private final AtomicBoolean started = new AtomicBoolean(false);
  private final Authenticator config;
  private final EventBus eventBus;
  /**
   * Null until the first merge; read and written only while holding this instance's lock.
   */
  private SessionGeo mergedSession;
  /**
   * Null when no caller is waiting; created on demand and reset once handed a header, so all
   * callers arriving between two fresh updates share one object.
   */
  private bu<Metadata2<List<TimedLocation>>> pending;

  public SessionGeoHeaderProvider(Authenticator config, EventBus eventBus) {
    this.config = config;
    this.eventBus = eventBus;
  }

  @Override
  public bb<Metadata2<List<TimedLocation>>> getMetadata() {
    // Registration runs before taking the lock; started keeps it to a single call.
    register();

    synchronized (this) {
      Metadata2<List<TimedLocation>> header = getCachedHeader();
      if (header != null) {
        return ap.a(header);
      }
      // Reuse the waiting object rather than creating a second one that mergeSession would never
      // complete.
      if (pending != null) {
        return ap.a(pending);
      }
      pending = new bu<>();
      return ap.a(pending);
    }
  }

  /** @return an x-geo header or null, as appropriate. */
  public Metadata2<List<TimedLocation>> buildHeader() {
    register();

    // The lock is reentrant, so this also works when called from getCachedHeader while the lock is
    // already held.
    synchronized (this) {
      SessionGeo merged = mergedSession;
      if (merged != null) {
        return Metadata2.create(
            "X-Geo", gm.a(new TimedLocation[] {merged}));
      } else {
        return null;
      }
    }
  }

  private void register() {
    if (!started.getAndSet(true)) {
      SessionGeoSubscriber.register(eventBus, this);
    }
  }

  /** Merges the session geo carried by an extended location, if any. */
  void onGeoUpdate(ExtendedLocationHolder extendedLocationHolder) {
    ExtendedLocation extendedLocation = extendedLocationHolder.getLocation();
    if (extendedLocation != null) {
      // Not every extended location carries a session geo, so a null extras value is skipped.
      SessionGeo timedRequest = extendedLocation.extras;
      if (timedRequest != null) {
        mergeSession(timedRequest);
      }
    }
  }

  /** Callback for {@link SessionGeoEvent}, called when there is a new session geo. */
  void onSessionUpdate(SessionGeoEvent sessionLocationHolder) {
    SessionGeo session = sessionLocationHolder.getSessionGeo();
    if (session != null) {
      mergeSession(session);
    }
  }

  /** Merges the session geo into the latest known one, then notifies any pending caller. */
  private void mergeSession(SessionGeo session) {
    Metadata2<List<TimedLocation>> result = null;
    d settable = null;
    synchronized (this) {
      // Locations.pickLatest chooses between the stored and incoming session; the stored one is
      // still null on the very first merge.
      mergedSession = Locations.pickLatest(mergedSession, session);
      result = getCachedHeader();
      // Waiting callers are released only when the merged session is fresh; a stale result leaves
      // pending in place.
      if (result != null) {
        settable = pending;
        pending = null;
      }
    }
    // a(result) runs after the lock is released, so whatever it triggers does not hold this
    // provider's monitor.
    if (settable != null) {
      settable.a(result);
    }
  }

  /** Returns the X-Geo header if the merged session geo is fresh, else null. */
  private Metadata2<List<TimedLocation>> getCachedHeader() {
    // Reads mergedSession without locking on its own; both callers, getMetadata and mergeSession,
    // already hold the lock.
    return (mergedSession == null || mergedSession.isStale(config)) ? null : buildHeader();
  }
}
