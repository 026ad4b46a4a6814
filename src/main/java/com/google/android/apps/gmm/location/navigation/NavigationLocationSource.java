/*
 * Drives a native location integrator session and turns its output into locations and bus events.
 * Inputs arrive through updateState, pushSensorBatch, dispatchTo and advanceTo. processResponse
 * asks the session to integrate up to a given time, parses the returned bytes, builds the
 * location, requests tiles from the routing source, and posts the result's side data to the event
 * bus and navigation sink. Before most session calls, syncNativeState pushes sleep gaps, the
 * offline routing handle and the tile version. start and stop bracket the lifecycle, and stop
 * releases the session and shuts the background executor down.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.apps.gmm.offline.routing.OfflineRouting;
import com.google.android.libraries.navigation.internal.camera3.en;
import com.google.android.libraries.navigation.internal.mapview.ck;
import com.google.android.libraries.navigation.internal.mapview.em;
import com.google.android.libraries.navigation.internal.mapview.ey;
import com.google.android.libraries.navigation.internal.roadgraph.z;
import com.google.android.libraries.navigation.internal.style.by;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public class NavigationLocationSource implements LocationIntegrator {

  public static final com.google.android.libraries.navigation.internal.abf.c LOGGER = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/apps/gmm/location/navigation/bk");
  /**
   * Seeded from the clock at construction and used only to sample reset entries against
   * sampleRate.
   */
  private final Random random;
  /**
   * Passed to LocationIntegratorUtils.postEvents on every processResponse, so its contents carry
   * over from one call to the next.
   */
  private final ck<String> pendingStrings = new ck<>();
  /**
   * Starts at 0 and is sent with each integrate call. It is replaced by the result's J field
   * whenever bit 0x2000000 of the result's b_5 flags is set.
   */
  private int lastRequestId;
  /**
   * Taken from config.a.aX. Because nextFloat is uniform in [0, 1), a value of 0.25 posts each
   * reset entry with a probability of one in four.
   */
  private final float sampleRate;
  private final com.google.android.libraries.navigation.internal.uo.e routeMonitor;
  private final com.google.android.libraries.navigation.internal.ace.bf handler;
  private final z routingSource;
  /**
   * Last state passed to updateState, used when building each location. It is reset to the default
   * in stop.
   */
  private com.google.android.libraries.navigation.internal.df.at latestSensorState = com.google.android.libraries.navigation.internal.df.at.a;
  private final com.google.android.libraries.navigation.internal.xm.e settings;
  private NativeBackgroundExecutor backgroundExecutor;

  public final LocationIntegratorJni.Session integrator;

  private final com.google.android.libraries.navigation.internal.ob.d navigationSink;

  private final com.google.android.libraries.navigation.internal.jm.e eventBus;

  private final com.google.android.libraries.navigation.internal.qh.a_2 clock;

  private final com.google.android.libraries.navigation.internal.nr.b statsRecorder;

  /**
   * Tile version last sent to the session. syncNativeState calls setTileVersion only when the
   * routing source reports a different value, and stop resets this to 0.
   */
  private int cachedState;

  /**
   * Offline routing whose handle the session last received. It is compared by reference, so
   * setOfflineRouting runs only when the object changes.
   */
  public OfflineRouting retainedOfflineRouting;

  public final com.google.android.libraries.navigation.internal.ajj.ak tileVersions = new com.google.android.libraries.navigation.internal.ajj.ak();

  /**
   * Value of clock.c() minus clock.f() at the last sync, used as the baseline for sleep detection.
   */
  private long lastTickMs = 0;

  /**
   * Timestamp of the last U value posted, so the same one is not posted twice in a row.
   */
  private long lastTimestamp = 0;

  private com.google.android.libraries.navigation.internal.uo.f routeListener = new OffRouteListener(this);

  @Override
  public final long getElapsedTime() {
    com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
    LocationIntegratorJni integrator = this.integrator;
    // Returns 0 while the session is missing or not initialized.
    if (integrator != null && integrator.isInitialized()) {
      return this.integrator.getTimestamp();
    } else {
      return 0;
    }
  }

  @Override
  public com.google.android.libraries.navigation.internal.es.k.a_2 processResponse(long time) {
    com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
    com.google.android.libraries.navigation.internal.abb.av.b(true);
    com.google.android.libraries.navigation.internal.abb.av.a(integrator);
    syncNativeState();

    // The request id from the previous result goes back to the session along with the time. The
    // reply is a serialized result message.
    byte[] b = integrator.integrate(time, lastRequestId);
    com.google.android.libraries.navigation.internal.ajj.bg stepsBuilderMap = null;
    com.google.android.libraries.navigation.internal.afh.g event;
    try {
      event = com.google.android.libraries.navigation.internal.ahb.ar.a(
          com.google.android.libraries.navigation.internal.afh.g.a, b,
          com.google.android.libraries.navigation.internal.ahb.af.a());
    } catch (com.google.android.libraries.navigation.internal.ahb.bg e) {
      // A reply that fails to parse yields null for this call, and none of the tile requests,
      // events or metrics below are produced.
      com.google.android.libraries.navigation.internal.lo.p.b("Failed to parse LocationIntegratorResultProto %s", new Object[]{e});
      return null;
    }

    // Built from the parsed result and the latest state from updateState, before any tile or event
    // handling.
    com.google.android.libraries.navigation.internal.es.k.a_2 result = LocationIntegratorUtils.buildLocation(this.clock, event, latestSensorState, time);

    // Each window names a version in f. The tileVersions lookup selects the branch: 1 sends one
    // request built from the window's e, c and d straight to the routing source, 2 groups the
    // window into a batched request per version, and any other value is only logged.
    for (com.google.android.libraries.navigation.internal.afh.l window : event.G) {
      switch (tileVersions.d(window.f)) {
      case 1: {
        this.routingSource.a(window.f)
            .a(new by(window.e, window.c, window.d));
        break;
      }
      case 2: {
        com.google.android.libraries.navigation.internal.abb.av.b(true);
        // The map is created on the first window that takes branch 2, so results without any such
        // window allocate nothing and skip the send loop below.
        if (stepsBuilderMap == null) {
          stepsBuilderMap = new com.google.android.libraries.navigation.internal.ajj.bg<>();
        }
        com.google.android.libraries.navigation.internal.ie.a_2.a_3.a_4 stepBuilder = (com.google.android.libraries.navigation.internal.ie.a_2.a_3.a_4) stepsBuilderMap.c(
            window.f);
        // First window for this version: this starts a request whose c field is the version, with
        // presence bit 1 set, and stores it under f so later windows with the same f join it.
        if (stepBuilder == null) {
          stepBuilder = (com.google.android.libraries.navigation.internal.ie.a_2.a_3.a_4) com.google.android.libraries.navigation.internal.ie.a_2.a_3.a
              .q();
          int fValue = window.f;
          if (!stepBuilder.b_4.B()) {
            stepBuilder.r();
          }
          com.google.android.libraries.navigation.internal.ie.a_2.a_3 versionRequest = (com.google.android.libraries.navigation.internal.ie.a_2.a_3) stepBuilder.b_4;
          versionRequest.b |= 1;
          versionRequest.c = fValue;
          stepsBuilderMap.a(window.f, stepBuilder);
        }

        // Each window becomes one tile entry: c takes window.e with bit 1, d takes window.c with
        // bit 2, and e takes window.d with bit 4. For example, two windows with f = 7 give one
        // request for version 7 holding two entries.
        com.google.android.libraries.navigation.internal.ags.b.a_2 stepBuilder_ = (com.google.android.libraries.navigation.internal.ags.b.a_2) com.google.android.libraries.navigation.internal.ags.b.a
            .q();
        int cValue = window.c;
        if (!stepBuilder_.b_4.B()) {
          stepBuilder_.r();
        }
        com.google.android.libraries.navigation.internal.ags.b tileMessage = (com.google.android.libraries.navigation.internal.ags.b) stepBuilder_.b_4;
        tileMessage.b_5 |= 2;
        tileMessage.d = cValue;
        int dValue = window.d;
        if (!stepBuilder_.b_4.B()) {
          stepBuilder_.r();
        }
        com.google.android.libraries.navigation.internal.ags.b tileMessage2 = (com.google.android.libraries.navigation.internal.ags.b) stepBuilder_.b_4;
        tileMessage2.b_5 |= 4;
        tileMessage2.e = dValue;
        int eValue = window.e;
        if (!stepBuilder_.b_4.B()) {
          stepBuilder_.r();
        }
        com.google.android.libraries.navigation.internal.ags.b tileMessage3 = (com.google.android.libraries.navigation.internal.ags.b) stepBuilder_.b_4;
        tileMessage3.b_5 |= 1;
        tileMessage3.c = eValue;
        stepBuilder.a(stepBuilder_);
        break;
      }
      default:
        com.google.android.libraries.navigation.internal.lo.p.b("Ignoring missing tile request for unknown version %d",
            Integer.valueOf(window.f));
        break;
      }
    }

    // Requests are built and sent only after every window has been grouped, with one send per
    // version.
    if (stepsBuilderMap != null) {
      Iterator iterator = ((em) stepsBuilderMap.values()).a();
      while (iterator.hasNext()) {
        com.google.android.libraries.navigation.internal.ie.a_2.a_3.a_4 stepBuilder = (com.google.android.libraries.navigation.internal.ie.a_2.a_3.a_4) iterator.next();
        this.routingSource.a((com.google.android.libraries.navigation.internal.ie.a_2.a_3) stepBuilder.p());
      }
    }

    // Bit 0x2000000 marks a new request id and force-matched set. The set is rebuilt from parallel
    // lists, K giving the most significant and L the least significant 64 bits of each UUID, and
    // it is posted even when empty.
    if ((event.b_5 & 0x2000000) != 0) {
      lastRequestId = event.J;
      int n = event.K.size();
      Set<UUID> forceMatched = new ey<>(n);
      for (int i = 0; i < n; i++) {
        forceMatched.add(
            new java.util.UUID(event.K.b(i), event.L.b(i)));
      }
      eventBus.a(new com.google.android.libraries.navigation.internal.ey.ak(forceMatched));
    }

    // Each reset entry is posted independently with probability sampleRate.
    for (com.google.android.libraries.navigation.internal.abu.aj reset : event.P) {
      if (random.nextFloat() < sampleRate) {
        eventBus.a(new com.google.android.libraries.navigation.internal.eo.o(reset));
      }
    }

    List routes = event.R;
    // Metrics are recorded for every parsed result, even when the list is empty.
    LocationIntegratorUtils.recordSnapperMetrics(statsRecorder, routes);

    // A SnapperMetrics is built only for a nonempty list when the logger check or the sink's b()
    // passes, and it is handed to the sink only when b() is true.
    if (((com.google.android.libraries.navigation.internal.abf.c.b) com.google.android.libraries.navigation.internal.abf.c.b).j() || this.navigationSink.b()) {
      if (!routes.isEmpty()) {
        SnapperMetrics snappingMetrics = new SnapperMetrics(event.R);
        if (this.navigationSink.b()) {
          navigationSink.a(snappingMetrics);
        }
      }
    }

    // Bit 4 of c marks U as present, and a missing U falls back to the es.w default. The event is
    // posted only when its c timestamp differs from the one last posted.
    if ((event.c & 4) != 0) {
      long timestamp = (event.U == null ? com.google.android.libraries.navigation.internal.es.w.a : event.U).c;
      if (timestamp != lastTimestamp) {
        lastTimestamp = (event.U == null ? com.google.android.libraries.navigation.internal.es.w.a : event.U).c;
        eventBus.a(
            new com.google.android.libraries.navigation.internal.eq.d(event.U == null ? com.google.android.libraries.navigation.internal.es.w.a : event.U));
      }
    }
    // Runs on every parsed result with the current clock.c() time, regardless of any flags.
    LocationIntegratorUtils.postEvents(eventBus, event.ac, pendingStrings,
        clock.c());

    // The ad list goes to the sink only when bit 0x400 is set and the list has entries.
    if ((event.c & 0x400) != 0 && !event.ad.isEmpty()) {
      this.navigationSink.a(new com.google.android.libraries.navigation.internal.ey.al(event.ad));
    }

    // Bits 0x800 and 0x1000 each post their value, or the abv.ao default when the value is absent.
    if ((event.c & 0x800) != 0) {
      eventBus.a(
          new com.google.android.libraries.navigation.internal.eo.n(event.ae == null ? com.google.android.libraries.navigation.internal.abv.ao.a
              : event.ae));
    }

    if ((event.c & 0x1000) != 0) {
      eventBus.a(
          new com.google.android.libraries.navigation.internal.eo.l(event.af == null ? com.google.android.libraries.navigation.internal.abv.ao.a
              : event.af));
    }

    // Runs work queued on the background executor during this call. It is skipped once stop has
    // nulled the executor.
    if (backgroundExecutor != null) {
      backgroundExecutor.runPending();
    }

    return result;
  }

  private NavigationLocationSource(
      com.google.android.libraries.navigation.internal.qh.a_2 clock, z source,
      com.google.android.libraries.navigation.internal.uo.e route,
      LocationIntegratorJni.Session integrator, float sampleRate,
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      com.google.android.libraries.navigation.internal.ob.d navigationSink,
      com.google.android.libraries.navigation.internal.ace.bf handler,
      NativeBackgroundExecutor backgroundExecutor,
      com.google.android.libraries.navigation.internal.nr.b statsRecorder) {
    this.clock = clock;
    // Two sources built at the same clock.b() reading draw the same sampling sequence.
    this.random = new Random(clock.b());
    this.routingSource = source;
    this.routeMonitor = route;
    this.sampleRate = sampleRate;
    this.eventBus = eventBus;
    this.navigationSink = navigationSink;
    this.handler = handler;
    this.backgroundExecutor = backgroundExecutor;
    this.integrator = integrator;
    this.statsRecorder = statsRecorder;
    com.google.android.libraries.navigation.internal.xm.e.a_2 settingsBuilder =
        new com.google.android.libraries.navigation.internal.xm.e.a_2().a(1).b(1);
    settingsBuilder.c = handler;
    this.settings = settingsBuilder.a();
    this.tileVersions.a = 1;
    // Seeds the sleep baseline with the same difference syncNativeState computes, so the first
    // sync measures from construction.
    this.lastTickMs = clock.c() - clock.f();
  }

  private NavigationLocationSource(
      com.google.android.libraries.navigation.internal.qh.a_2 clock,
      z source,
      com.google.android.libraries.navigation.internal.uo.e route,
      String resourcesPath,
      String namespace,
      com.google.android.libraries.navigation.internal.ka.r config,
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      com.google.android.libraries.navigation.internal.ob.d navigationSink,
      com.google.android.libraries.navigation.internal.ace.bf handler,
      NativeBackgroundExecutor backgroundExecutor,
      com.google.android.libraries.navigation.internal.nr.b statsRecorder, long wallclockTimeMillis, String agentVersion,
      byte[] serializedState, SnappingTracker snappingTracker) {
    // Opens the native session. The trace time falls back to 0 without a tracker, the executor
    // handle to 0 without an executor, and the bd config to the en default. The sample rate comes
    // from config.a.aX.
    this(clock, source, route,
        new LocationIntegratorJni.Session(
            source.c(), 0L, source.b(),
            snappingTracker != null ? snappingTracker.getTraceTime() : 0L,
            backgroundExecutor != null ? backgroundExecutor.nativeHandle : 0L,
            (config.a.bd == null ? en.a : config.a.bd)
                .o(),
            true, false, resourcesPath, namespace, true, wallclockTimeMillis,
            agentVersion, serializedState),
        config.a.aX, eventBus, navigationSink, handler,
        backgroundExecutor, statsRecorder);
  }

  public NavigationLocationSource(
      com.google.android.libraries.navigation.internal.qh.a_2 clock, z source,
      com.google.android.libraries.navigation.internal.uo.e route,
      String resourcesPath, String namespace,
      com.google.android.libraries.navigation.internal.ka.r config,
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      com.google.android.libraries.navigation.internal.ob.d navigationSink,
      com.google.android.libraries.navigation.internal.ace.bf handler,
      Executor executor, com.google.android.libraries.navigation.internal.nr.b statsRecorder, long wallclockTimeMillis,
      String agentVersion, byte[] serializedState, SnappingTracker snappingTracker) {
    // Wraps the plain executor in a NativeBackgroundExecutor, so sources built through this public
    // constructor have one until stop.
    this(clock, source, route, resourcesPath, namespace, config,
        eventBus, navigationSink, handler,
        new NativeBackgroundExecutor(executor), statsRecorder,
        wallclockTimeMillis, agentVersion, serializedState, snappingTracker);
  }

  @Override
  public final void stop() {
    com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
    // Unregisters the route listener first, so no off-route call reaches a session that is being
    // torn down.
    this.routeMonitor.a(this.routeListener);

    // Pending native work is cancelled and the executor queue cleared before the session is
    // released.
    if (integrator != null) {
      integrator.cancelPending();
    }
    if (backgroundExecutor != null) {
      backgroundExecutor.clearPending();
    }

    // After this reset, the next sync resends any nonzero tile version and locations are built
    // with the default state. The force-matched event is then posted with null in place of a set.
    this.cachedState = 0;
    this.latestSensorState = com.google.android.libraries.navigation.internal.df.at.a;
    this.eventBus.a(new com.google.android.libraries.navigation.internal.ey.ak(null));

    // The session is marked not running before it is released.
    if (integrator != null) {
      integrator.setRunning(false);
      integrator.release();
    }

    if (backgroundExecutor != null) {
      backgroundExecutor.shutdown();
      // Nulled so that later advanceTo and processResponse calls skip runPending.
      backgroundExecutor = null;
    }
  }

  @Override
  public final void advanceTo(long timestamp) {
    com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
    LocationIntegratorJni integrator = this.integrator;
    // Does nothing until the session is initialized. Syncing first means the advance sees the
    // current tile version and offline routing.
    if (integrator != null && integrator.isInitialized()) {
      syncNativeState();
      this.integrator.advance(timestamp);
      if (backgroundExecutor != null) {
        backgroundExecutor.runPending();
      }
    }
  }

  @Override
  public final void start() {
    // Listener callbacks are registered with handler. Unlike the other entry points, start checks
    // only for a null session, not for initialization.
    this.routeMonitor.a(this.routeListener, this.handler);
    LocationIntegratorJni.Session integrator = this.integrator;
    if (integrator != null) {
      integrator.setRunning(true);
    }
  }

  @Override
  public final void dispatchTo(com.google.android.libraries.navigation.internal.et.b observation) {
    com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
    LocationIntegratorJni integrator = this.integrator;
    // The observation is given the session only after a sync, and it is dropped when the session
    // is not initialized.
    if (integrator != null && integrator.isInitialized()) {
      syncNativeState();
      observation.a(this.integrator);
    }
  }

  @Override
  public final void pause() {
    LocationIntegratorJni integrator = this.integrator;
    if (integrator != null) {
      // Suspends the session without syncing or unregistering the route listener.
      integrator.suspend();
    }
  }

  @Override
  public void pushSensorBatch(long time, SensorBatchProto sensorBatch) {
    com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
    // Only a null session is rejected here. syncNativeState skips its work while the session is
    // uninitialized, but the serialized batch is still sent.
    if (integrator == null) {
      return;
    }
    sensorBatch.samples.size();
    sensorBatch.readings.size();
    syncNativeState();
    integrator.addSensorBatch(time, sensorBatch.o());
  }

  /**
   * Runs before every session call that feeds or reads the session, keeping its view of sleep,
   * offline routing and tile version current.
   */
  private void syncNativeState() {
    com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
    LocationIntegratorJni integrator = this.integrator;
    if (integrator != null && integrator.isInitialized()) {
      final long nowTime = clock.c();
      final long elapsedTime = nowTime - clock.f();
      final long difference = elapsedTime - lastTickMs;
      // The two clocks drifting apart by more than a second means the device slept.
      if (difference > 1000) {
        // Example: a baseline of 5000 and a current value of 7500 give 2500, so the session is
        // told of a 2500 ms gap at the current time and a WOKE_FROM_SLEEP count is recorded. A gap
        // of 1000 or less only moves the baseline.
        this.integrator.onWokeFromSleep(difference, nowTime);
        ((com.google.android.libraries.navigation.internal.nq.ar) statsRecorder.a(com.google.android.libraries.navigation.internal.ns.w.r))
            .b(com.google.android.libraries.navigation.internal.afh.h.WOKE_FROM_SLEEP.d);
      }
      // The baseline moves on every sync, so each gap is reported only once.
      this.lastTickMs = elapsedTime;

      OfflineRouting offlineRouting = this.routingSource.d();
      if (offlineRouting != retainedOfflineRouting) {
        this.integrator.setOfflineRouting(offlineRouting.getHandle());
        this.retainedOfflineRouting = offlineRouting;
      }

      final int state = routingSource.a();
      // The current version is passed to tileVersions on every sync, even when it has not changed.
      this.tileVersions.a(state, 1);

      // Compared with the cached value so setTileVersion runs only on a change. After stop the
      // cache is 0, so a nonzero version is sent again.
      if (this.cachedState != state) {
        this.cachedState = state;
        this.integrator.setTileVersion(state);
      }
    }
  }

  @Override
  public void updateState(long time, com.google.android.libraries.navigation.internal.df.at ipcState) {
    com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
    LocationIntegratorJni integrator = this.integrator;
    if (integrator != null && integrator.isInitialized()) {
      syncNativeState();

      // Stored before setState so the next processResponse builds its location with this state.
      // The whole update is ignored while the session is not initialized.
      this.latestSensorState = ipcState;
      this.integrator.setState(time,
          LocationIntegratorUtils.toProto(ipcState, true).o());
    }
  }
}
