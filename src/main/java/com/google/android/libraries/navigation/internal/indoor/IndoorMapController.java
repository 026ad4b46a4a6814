/*
 * Keeps indoor focus state in a shared IndoorFocusState and pushes changes to listeners, the
 * renderer and an event sink. Loads start from camera, location and explicit requests, and their
 * TileLoader callbacks feed reconcileAt and reconcile, which apply a building through applyState.
 * Store access happens under the object's lock, while sj.b listeners are called outside it through
 * listenerSnapshot. The three-argument start has to come before the six-argument start so the
 * camera listener gets wired, and many entry points return early until started is set.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.geo.mapcore.api.model.k;
import com.google.android.libraries.geo.mapcore.renderer.ay;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.abd.la;
import com.google.android.libraries.navigation.internal.mappin.o;
import com.google.android.libraries.navigation.internal.camera7.y;
import com.google.android.libraries.navigation.internal.indoor2.a_2;
import com.google.android.libraries.navigation.internal.indoor2.b;
import com.google.android.libraries.navigation.internal.indoor2.c;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class IndoorMapController implements com.google.android.libraries.navigation.internal.sj.a_2 {

  // Issues load timestamps and rejects results older than one already applied for the same key.
  private final com.google.android.libraries.navigation.internal.uc.k<k> clock =
      new com.google.android.libraries.navigation.internal.uc.k<>();

  /**
   * Set by the six-argument start and told after store changes; onCameraUpdate forwards camera
   * changes only while it is non-null.
   */
  public FocusListener stateListener;

  private final IndoorFocusState store;

  /**
   * Set only by the six-argument start and cleared by stop; c() reads it under the lock.
   */
  private boolean started;

  private o scheduler;

  private Disposable updateHandler;

  /**
   * Set only by the three-argument start; start gives it this controller as its store and stop
   * takes it away.
   */
  private TileSelector cameraListener;

  private com.google.android.libraries.navigation.internal.jm.e eventSink;

  /**
   * Replaced by a(Set) only when the incoming set differs.
   */
  private ev<com.google.android.libraries.navigation.internal.sm.e> highlightedSet =
      (ev<com.google.android.libraries.navigation.internal.sm.e>) (ev) la.a;

  private final Set<com.google.android.libraries.navigation.internal.sj.b> listeners = new HashSet<>();

  private CameraTracker cameraTracker;

  private TileLoader loader;

  private ay renderer;

  /**
   * Set by setTrackingMode; onLocationChanged loads levels only while it is true.
   */
  private boolean trackingEnabled;

  public IndoorMapController(IndoorFocusState store) {
    this.store = store;
  }

  /**
   * Argument order matches TimedLoadCallback, which calls this overload with its stored timestamp.
   */
  final void reconcileAt(b info, long timestamp, a_2 state) {
    reconcileAt(info, state, timestamp);
  }

  // Applies a loaded building state, then loads the remaining keys of its level.
  final synchronized void reconcileAt(b info, a_2 state, long timestamp) {
    // Skip states that were superseded by a newer load for the same key.
    if (!clock.a(timestamp, state.a)) {
      return;
    }

    // applyState returns the level stored for this building before the update, so notifyLoaded
    // walks that level's keys; null means selectLevel returned false or nothing was stored.
    info = applyState(info, state);
    if (info != null) {
      notifyLoaded(state, info);
    }
  }

  @Override
  public final int a(k loc) {
    synchronized (this) {
      return store.indexOf(loc);
    }
  }

  @Override
  public final a_2 a() {
    synchronized (this) {
      return store.focused;
    }
  }

  // Copies the listeners so they can be notified without holding the lock.
  private synchronized ev<com.google.android.libraries.navigation.internal.sj.b> listenerSnapshot() {
    return ev.a(listeners);
  }

  @Override
  public final Map<String, Integer> b() {
    synchronized (this) {
      return store.getSelectedLevels();
    }
  }

  /**
   * Does nothing before start or without a loader; the timestamp handed to SequencedLoadCallback
   * is issued at request time.
   */
  @Override
  public final void b(k loc) {
    if (!c()) {
      return;
    }

    long timestamp = clock.a();
    synchronized (this) {
      TileLoader loader = this.loader;
      if (loader == null) {
        return;
      }
      loader.load(loc, new SequencedLoadCallback(this, timestamp));
    }
  }

  // Re-applies a building's state if its level still matches the reloaded one.
  final void reconcile(b info, a_2 state) {
    b level;
    synchronized (this) {
      level = store.levelFor(state);
    }
    // A null stored level, a null captured level, or differing d_3.a keys all drop the result.
    if (level == null || info == null || !level.d_3.a.equals(info.d_3.a)) {
      return;
    }

    // The result is ignored and no follow-up loads are made, so reloads never cascade into
    // further reloads.
    applyState(info, state);
  }

  // Loads the other keys of the level so that their buildings are reconciled too.
  private void notifyLoaded(a_2 state, b info) {
    TileLoader loader;
    synchronized (this) {
      loader = this.loader;
    }
    if (loader == null || info == null) {
      return;
    }

    for (k memberId : info.a) {
      // Skip the key that was just loaded
      if (memberId.equals(state.a)) {
        continue;
      }
      // Each remaining key gets a ReloadCallback, which routes to reconcile instead of
      // reconcileAt.
      loader.load(memberId, new ReloadCallback(this, info));
    }
  }

  private b applyState(b info, a_2 state) {
    boolean focusedChanged;
    b prev;
    synchronized (this) {
      // Captured before selectLevel so the caller gets the level the building had before this
      // update.
      prev = store.levelFor(state);
      // With no level the index is -1; otherwise it comes from state.a with the level's d_3.a key.
      int level = info == null ? -1 : state.a(info.d_3.a);
      // When selectLevel returns false nothing is notified and callers get null, which also stops
      // notifyLoaded.
      if (!store.selectLevel(level, state.a)) {
        return null;
      }

      // True when the applied building is the focused one; only then does the renderer mode
      // change.
      focusedChanged = state.equals(store.focused);
    }

    // Called outside the lock, after the store update.
    for (com.google.android.libraries.navigation.internal.sj.b listener : listenerSnapshot()) {
      listener.a(state);
    }

    synchronized (this) {
      if (stateListener != null) {
        stateListener.onFocusStateChanged(store);
      }
    }

    // Read into a local so the null check and the call see the same handler.
    Disposable updateHandler = this.updateHandler;
    if (updateHandler != null) {
      updateHandler.onUpdated();
    }

    if (focusedChanged) {
      applyRendererState(info);
    }
    return prev;
  }

  @Override
  public final synchronized void a(com.google.android.libraries.navigation.internal.sj.b listener) {
    listeners.add(listener);
  }

  public final synchronized void start(
      com.google.android.libraries.navigation.internal.jm.e eventSink,
      TileLoader loader,
      TileSelector cameraListener) {
    this.eventSink = eventSink;
    this.loader = loader;
    this.cameraListener = cameraListener;
  }

  // Loads every key of the level, all tagged with one fresh timestamp.
  final void onLevelChanged(b state) {
    TileLoader loader;
    synchronized (this) {
      loader = this.loader;
    }
    if (loader == null) {
      return;
    }

    long timestamp = clock.a();

    for (k loc : state.a) {
      // Each result returns through TimedLoadCallback to reconcileAt, which applies it and loads
      // the remaining keys with ReloadCallback.
      loader.load(loc, new TimedLoadCallback(this, state, timestamp));
    }
  }

  /**
   * Called by CameraTracker on each scheduler run; being synchronized, the camera listener runs
   * under the controller lock.
   */
  final synchronized void onCameraUpdate(y update) {
    if (!c()) {
      return;
    }

    // Example: a = 5 has bit 4 set and is ignored, while a = 3 passes through.
    if ((update.a & 4) != 0) {
      return;
    }

    TileSelector cameraListener = this.cameraListener;
    // cameraListener comes from the three-argument start and stateListener from the six-argument
    // one; both must be set.
    if (cameraListener != null && stateListener != null) {
      cameraListener.onCameraChanged(update);
    }
  }

  final void onMarkersChanged(Collection<c> markers) {
    boolean changed;
    synchronized (this) {
      if (eventSink != null) {
        // Posted even when setMarkers returns false; the listeners' h() runs only when it returns
        // true.
        eventSink.a(
            new com.google.android.libraries.navigation.internal.sk.a_2(markers));
      }
      changed = store.setMarkers(markers);
      if (changed && stateListener != null) {
        stateListener.onFocusStateChanged(store);
      }
    }
    if (!changed) {
      return;
    }

    for (com.google.android.libraries.navigation.internal.sj.b listener : listenerSnapshot()) {
      listener.h();
    }
  }

  final void onStateChanged(a_2 focused) {
    if (!c()) {
      return;
    }

    b level;
    boolean hasChanged;
    synchronized (this) {
      // setFocused's result decides whether the listeners and renderer hear of the change; the
      // level is looked up either way.
      hasChanged = store.setFocused(focused);
      level = store.levelFor(focused);
    }

    if (hasChanged) {
      synchronized (this) {
        if (stateListener != null) {
          stateListener.onFocusStateChanged(store);
        }
      }

      applyRendererState(level);

      for (com.google.android.libraries.navigation.internal.sj.b listener : listenerSnapshot()) {
        listener.f();
      }

      if (focused != null) {
        // Re-applies the focused building through the same path as a load result, stamped now,
        // which can also load its level's other keys.
        reconcileAt(level, focused, clock.a());
      }
    }

    synchronized (this) {
      // Posted whether or not the focus changed, for any non-null focus whose c_3 is false.
      if (focused != null && !focused.c_3 && eventSink != null) {
        eventSink.a(
            new com.google.android.libraries.navigation.internal.sc.g(
                new com.google.android.libraries.navigation.internal.sc.g.a_2(
                    com.google.android.libraries.navigation.internal.ahz.t.w)));
      }
    }
  }

  private void applyRendererState(b level) {
    ay renderer = this.renderer;

    if (renderer != null) {
      // Example: a level with d_3.b of -1 calls j(); a null level or a d_3.b of 0 or more calls
      // k(). Nothing happens without a renderer.
      if (level != null && level.d_3.b < 0) {
        renderer.j();
        return;
      }
      renderer.k();
    }
  }

  @Override
  public final synchronized void b(com.google.android.libraries.navigation.internal.sj.b listener) {
    listeners.remove(listener);
  }

  @Override
  public final void a(Map<String, Integer> counts) {
    synchronized (this) {
      store.setSelectedLevels(counts);
    }
  }

  public final void setTrackingMode(com.google.android.libraries.navigation.internal.ti.a_2 mode) {
    if (!c()) {
      return;
    }
    // Any mode other than OFF enables location-driven loads.
    trackingEnabled = mode != com.google.android.libraries.navigation.internal.ti.a_2.OFF;
  }

  @Override
  public final synchronized void c(k loc) {
    if (!c() || loader == null) {
      return;
    }
    // The loaded level comes back through ClearCallback to onLevelChanged.
    loader.load(loc, new ClearCallback(this));
  }

  public final synchronized void start(
      FocusListener stateListener,
      ay renderer,
      o scheduler,
      y camera,
      Disposable updateHandler,
      com.google.android.libraries.navigation.internal.ti.a_2 trackingMode) {
    com.google.android.libraries.navigation.internal.tw.b.a.b();
    // A repeated start is ignored until stop clears started, so the first call's listeners stay in
    // place.
    if (started) {
      return;
    }

    this.stateListener = stateListener;
    this.scheduler = scheduler;
    this.updateHandler = updateHandler;
    this.renderer = renderer;

    if (cameraListener != null) {
      cameraListener.store = this;
    }

    // Built once per start and stop cycle, since stop nulls it.
    if (this.cameraTracker == null) {
      this.cameraTracker = new CameraTracker(this, camera, scheduler);
      cameraTracker.register();
    }

    // Must be set before onStateChanged and setTrackingMode, which both return early until c() is
    // true.
    started = true;

    // Seeds the store's focus from cameraTracker.camera.b().
    onStateChanged(cameraTracker.camera.b());
    if (trackingMode != null) {
      setTrackingMode(trackingMode);
    }

    // Tell the registered listeners that the controller has started.
    for (com.google.android.libraries.navigation.internal.sj.b listener : listenerSnapshot()) {
      listener.g();
    }
  }

  public final synchronized void stop() {
    com.google.android.libraries.navigation.internal.tw.b.a.b();
    if (!started) {
      return;
    }

    if (cameraListener != null) {
      // Undoes the wiring made in start so a later start can set the store again.
      cameraListener.reset();
      cameraListener.store = null;
    }
    if (cameraTracker != null && scheduler != null) {
      // The tracker that register handed to scheduler.a and c goes to scheduler.d; nulling it
      // makes the next start build and register a new one.
      scheduler.d(cameraTracker);
    }
    cameraTracker = null;

    if (loader != null) {
      loader.cancelAll();
    }

    // stateListener, renderer and loader are kept, so a later start replaces only the fields it
    // sets.
    started = false;
  }

  @Override
  public final void a(Set<com.google.android.libraries.navigation.internal.sm.e> entries) {
    if (!c()) {
      return;
    }
    // An equal set leaves highlightedSet unchanged.
    if (entries.equals(highlightedSet)) {
      return;
    }
    highlightedSet = ev.a(entries);
  }

  @Override
  public final synchronized boolean c() {
    return started;
  }

  public final void onLocationChanged(com.google.android.libraries.navigation.internal.rl.b lastLocation) {
    if (!c()) {
      return;
    }
    // A null location and a null h() both end here without a load.
    com.google.android.libraries.navigation.internal.sm.e level =
        lastLocation == null ? null : lastLocation.h();
    if (!this.trackingEnabled || level == null) {
      return;
    }
    // Loads the location's level key; the result flows through ClearCallback and onLevelChanged.
    c(level.a);
  }
}
