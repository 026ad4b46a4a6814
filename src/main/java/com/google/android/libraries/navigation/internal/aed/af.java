/*
 * Builds a map view from a renderer, a camera stack, input handling and tile and state listeners,
 * then serves as the facade that the `ea` interface exposes. The static `a` passes its arguments
 * to `buildMap`, which creates the pieces in a fixed order and hands them to the private
 * constructor. After that, getters return the held components. Flag setters write into the flags
 * object from `settings.g()`, and the map type and style methods drive `mapEngine`. Lifecycle
 * methods pause, resume and tear down the renderer. The mutable state shared across these calls is
 * `mapType`, `styleId`, `active`, `started` and `mapId`.
 */
package com.google.android.libraries.navigation.internal.aed;

import android.os.StrictMode;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.navigation.internal.camera.ak;
import com.google.android.libraries.navigation.internal.camera.ba;
import com.google.android.libraries.navigation.internal.camera.bi;
import com.google.android.libraries.navigation.internal.camera.bl;
import com.google.android.libraries.navigation.internal.camera.bo;
import com.google.android.libraries.navigation.internal.camera.bv;
import com.google.android.libraries.navigation.internal.camera.ck;
import com.google.android.libraries.navigation.internal.camera.cs;
import com.google.android.libraries.navigation.internal.camera.cw;
import com.google.android.libraries.navigation.internal.camera.dr;
import com.google.android.libraries.navigation.internal.camera.dw;
import com.google.android.libraries.navigation.internal.camera.dy;
import com.google.android.libraries.navigation.internal.camera.ea;
import com.google.android.libraries.navigation.internal.camera.er;
import com.google.android.libraries.navigation.internal.camera.ex;
import com.google.android.libraries.navigation.internal.camera.fi;
import com.google.android.libraries.navigation.internal.camera.ga;
import com.google.android.libraries.navigation.internal.camera.gv;
import com.google.android.libraries.navigation.internal.camera2.p;
import com.google.android.libraries.navigation.internal.air.n;
import com.google.android.libraries.navigation.internal.ps.aw;
import com.google.android.libraries.navigation.internal.ps.bk;
import com.google.android.libraries.navigation.internal.camera7.y;
import com.google.android.libraries.navigation.internal.simplification.k;

import java.util.concurrent.Executor;

/**
 * Each field is set once by the constructor, and most interface methods forward to one of them.
 */
public final class af
    implements ea {

  private final com.google.android.libraries.navigation.internal.rq.a_2 renderer;
  /**
   * May be null when the host supplies no trimmer, so the constructor, `buildMap` and `o()` each
   * check it before use.
   */
  private final com.google.android.libraries.navigation.internal.rn.r memoryTrimmer; // optional
  private final com.google.android.libraries.navigation.internal.rh.h mapEngine;
  private final com.google.android.libraries.navigation.internal.ady.ai mapConfig;
  /**
   * Receives the zoom, bounds and `u()` calls; the same instance is also shared with `cameraUtil`,
   * `settings` and the camera surface bridge inside `buildMap`.
   */
  private final com.google.android.libraries.navigation.internal.aee.b cameraController;
  private final p settings;
  private final ex lifecycle;
  private final ap uiState;
  private final ga mapViewState;
  private final z inputHandler;
  private final l dataLayer;
  private final t tileLayer;
  private final at stateListener;
  private final gv statsReporter;
  private final com.google.android.libraries.navigation.internal.ady.b baseMapHost;
  /**
   * When non-null, `w()` re-applies the map type, `a(int)` pushes its layers to the engine, and
   * `o()` calls `mapEngine.c(false)` to undo the `c(true)` from `buildMap`.
   */
  private final ba styleState; // may be null
  private final dr mapObserver;
  private final bo mapCoordinator;

  /**
   * Starts at 1 and is stored even while inactive, so `n()` can re-apply the last requested type.
   */
  private int mapType;
  /**
   * Read only when `mapType` is 1; other types pick their style in `updateMapStyle`.
   */
  private String styleId;
  // Whether map type changes are applied; cleared while the loading overlay is shown.
  private boolean active;

  // Set when the renderer is resumed through t() and cleared when it is paused again.
  private volatile boolean started = false;

  private final bl loadingOverlay;

  /**
   * Never null after construction; a null argument becomes the empty string, which
   * `updateMapStyle` checks for type 2.
   */
  private String mapId;

  @Override
  public final View a() {
    return renderer.a();
  }

  @Override
  public final com.google.android.libraries.navigation.internal.rq.a_2 b() {
    return renderer;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.ady.b c() {
    return baseMapHost;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.ady.ai d() {
    return mapConfig;
  }

  @Override
  public final ba e() {
    return styleState;
  }

  @Override
  public final bo f() {
    return mapCoordinator;
  }

  @Override
  public final cw g() {
    return tileLayer;
  }

  /**
   * Returns the same `uiState` object that `j()` returns, seen through a different interface.
   */
  @Override
  public final er.a_2 h() {
    return uiState;
  }

  @Override
  public final ex i() {
    return lifecycle;
  }

  @Override
  public final fi j() {
    return uiState;
  }

  @Override
  public final ga k() {
    return mapViewState;
  }

  /**
   * Forwards every argument unchanged to `buildMap` and adds the executor from `adv.z.b()` as
   * `mainThreadExecutor`.
   */
  public static af a(
      bi resources,
      com.google.android.libraries.navigation.internal.ady.d viewAttributes,
      String mapId,
      Integer sessionTokenOverride,
      ak initCameraProvider,
      dy uiSettingsConfig,
      View viewTouchListener,
      com.google.android.libraries.navigation.internal.ady.af spotLightConfig,
      boolean enableProgressiveLoad,
      TextView creditsView,
      cs googleAttributes,
      gv statsReporter,
      boolean makeNetworkCallOnNewThread,
      com.google.android.libraries.navigation.internal.ady.b baseMapHost,
      ba getLayersId,
      ag factory,
      bl loadingOverlay) {

    return buildMap(
        resources,
        viewAttributes,
        mapId,
        sessionTokenOverride,
        initCameraProvider,
        uiSettingsConfig,
        viewTouchListener,
        spotLightConfig,
        enableProgressiveLoad,
        creditsView,
        googleAttributes,
        statsReporter,
        makeNetworkCallOnNewThread,
        baseMapHost,
        getLayersId,
        com.google.android.libraries.navigation.internal.adv.z.b(),
        factory,
        loadingOverlay);
  }

  /**
   * The order of steps matters: the host comes first because the renderer, trimmer and coordinator
   * read from it. The camera binding needs the renderer's engine, and listeners are registered
   * only after their targets exist.
   */
  private static af buildMap(
      bi resources,
      com.google.android.libraries.navigation.internal.ady.d viewAttributes,
      String mapId,
      Integer sessionTokenOverride,
      ak initCameraProvider,
      dy uiSettingsConfig,
      View viewTouchListener,
      com.google.android.libraries.navigation.internal.ady.af spotLightConfig,
      boolean enableProgressiveLoad,
      TextView creditsView,
      cs googleAttributes,
      gv statsReporter,
      boolean makeNetworkCallOnNewThread,
      com.google.android.libraries.navigation.internal.ady.b baseMapHost,
      ba getLayersId,
      Executor mainThreadExecutor,
      ag factory,
      bl loadingOverlay) {

    com.google.android.libraries.navigation.internal.rq.m mapHost =
        factory.a(resources, viewAttributes, statsReporter);

    // This one controller is shared by `cameraUtil`, `settings`, the surface bridge and the
    // resulting `af`.
    com.google.android.libraries.navigation.internal.aee.b cameraController = ag.b();
    com.google.android.libraries.navigation.internal.aee.h cameraUtil =
        new com.google.android.libraries.navigation.internal.aee.h(initCameraProvider, cameraController);
    p settings = new p(cameraUtil, cameraController);

    // The arguments bind by position: `mapId` fills the factory's third parameter and
    // `enableProgressiveLoad` fills its fifth, and `ag` passes both on to `rq.a_2.a`.
    com.google.android.libraries.navigation.internal.rq.a_2 renderer =
        factory.a(
            mapHost,
            settings,
            mapId,
            sessionTokenOverride,
            enableProgressiveLoad,
            viewAttributes.n_2,
            resources);
    // The thread policy is relaxed while the renderer is set up and restored afterwards.
    StrictMode.ThreadPolicy old = com.google.android.libraries.navigation.internal.adv.w.a.b();
    renderer.g();
    renderer.n();

    com.google.android.libraries.navigation.internal.rn.r memoryTrimmer = mapHost.b();
    com.google.android.libraries.navigation.internal.rh.h mapEngine = renderer.b();
    // The trimmer callback is keyed by the engine's `hashCode()`, and `o()` removes it with the
    // same key.
    if (memoryTrimmer != null) {
      memoryTrimmer.b(mapEngine.hashCode(), mapEngine::k);
    }

    renderer.j();

    mapEngine.c().a(creditsView);

    // A second callback is added only when the factory's `a()` allows it; the default `ag` always
    // returns true.
    if (factory.a() && mapHost.b() != null) {
      mapHost.b().a(mapEngine.hashCode(), mapEngine::l);
    }
    com.google.android.libraries.navigation.internal.adv.w.a(old);

    // The data layer registers with the renderer controller now, but `dataLayer.a(...)` further
    // down wires it to the engine only after the camera engine exists.
    l dataLayer = new l(uiSettingsConfig);
    renderer.d().a(dataLayer);

    // Besides building the camera engine, this call attaches it to the renderer.
    com.google.android.libraries.navigation.internal.aee.ab cameraEngine =
        createCameraBinding(renderer, resources, cameraUtil);
    settings.a(cameraEngine);

    aj cameraStateTracker = new aj(
        cameraEngine.b());
    settings.a(cameraStateTracker, /* listenBetweenAnimatedMoves= */ true);

    com.google.android.libraries.navigation.internal.aee.d cameraSurfaceBridge =
        new com.google.android.libraries.navigation.internal.aee.d(
            cameraEngine, renderer.a(), cameraController);

    // Falls back to `65f` when there is no trimmer; the value reaches the coordinator factory as
    // its last argument.
    float zoom = memoryTrimmer != null ? memoryTrimmer.b().a().a() : 65f;
    bo mapCoordinator = factory.a(
        resources.a, mapHost.u(), mapHost.m(), cameraSurfaceBridge, mapEngine, zoom);

    dataLayer.a(mapEngine, cameraUtil, cameraEngine);

    // The surface bridge is attached to the camera engine only after the data layer is wired, and
    // then `mapEngine.w()` runs.
    cameraEngine.a(cameraSurfaceBridge);
    mapEngine.w();

    // Becomes the `mapViewState` that `k()` returns.
    bb viewBinder = new bb(
        renderer.a(),
        viewTouchListener,
        spotLightConfig.a,
        mainThreadExecutor,
        viewAttributes.d_3,
        mapEngine);

    com.google.android.libraries.navigation.internal.rm.ad rendererController = renderer.d();
    // Applied once; the flag is cleared after use.
    if (viewAttributes.o_2) {
      viewAttributes.o_2 = false;
      renderer.f().a(true);
    }
    // Passes 60 when `makeNetworkCallOnNewThread` is false and 30 when it is true.
    rendererController.a(!makeNetworkCallOnNewThread ? 60 : 30);

    com.google.android.libraries.navigation.internal.ro.f featureMetadata =
        new com.google.android.libraries.navigation.internal.ro.f(rendererController);

    ap uiState = new ap(
        /* context= */ resources.a(),
        /* view= */ renderer.a(),
        /* eventClient= */ rendererController,
        featureMetadata,
        cameraSurfaceBridge,
        cameraStateTracker);

    ck cameraWrapper = new ck(
        renderer.a(),
        uiState,
        resources);

    // The wrapper is given to `settings` and is also set as the view's accessibility delegate.
    settings.a(cameraWrapper);

    ViewCompat.setAccessibilityDelegate(renderer.a(), cameraWrapper);

    // Registers `uiState` with the engine so it receives the engine's callbacks.
    mapEngine.c().c().a(uiState);

    z inputHandler = new z(
        uiState, spotLightConfig.e_3);
    inputHandler.a(rendererController);

    // With the default `ag`, the result is an `an` built from the first four arguments.
    ex lifecycle = factory.a(
        rendererController,
        resources,
        inputHandler,
        featureMetadata,
        cameraSurfaceBridge,
        renderer);

    com.google.android.libraries.navigation.internal.sj.a_2 store = mapEngine.e;
    t tileLayer = ag.a(store);

    // The tile layer goes into `googleAttributes`, and the state listener wraps `googleAttributes`
    // and starts out registered on the store; `updateStateListener` later adds or removes it.
    googleAttributes.a(tileLayer);
    at stateListener = ag.a(googleAttributes);
    store.a(stateListener);

    // The event is `BASE_MAP_CREATE_DYNAMIC` when `adv.v.a(mapId)` is true and `PREMIUM_MAP_LOAD`
    // otherwise.
    dr mapObserver =
        dw.a(
            viewAttributes,
            resources,
            com.google.android.libraries.navigation.internal.adv.v.a(mapId)
                ? com.google.android.libraries.navigation.internal.aij.a_2.a_3.b.b_2.BASE_MAP_CREATE_DYNAMIC
                : com.google.android.libraries.navigation.internal.aij.a_2.a_3.b.b_2.PREMIUM_MAP_LOAD,
            statsReporter);
    // This `getLayersId` is stored as `styleState`, so a non-null value also changes the behaviour
    // of `w()`, `a(int)` and `o()`.
    if (getLayersId != null) {
      mapEngine.c(true);
    }

    // The constructor binds by position: `cameraSurfaceBridge` lands in `mapConfig`, `viewBinder`
    // in `mapViewState` and `getLayersId` in `styleState`, while `sessionTokenOverride` is not
    // kept.
    af mapFragment = new af(
        renderer,
        mapId,
        sessionTokenOverride,
        memoryTrimmer,
        mapEngine,
        cameraSurfaceBridge,
        cameraController,
        settings,
        lifecycle,
        uiState,
        viewBinder,
        inputHandler,
        dataLayer,
        tileLayer,
        stateListener,
        statsReporter,
        baseMapHost,
        getLayersId,
        mapObserver,
        mapCoordinator,
        loadingOverlay);

    // Registration is skipped when `air.u.d()` is true; `o()` makes the same check before removing
    // the observer.
    if (!com.google.android.libraries.navigation.internal.air.u.d()) {
      mapObserver.b(mapFragment);
    }

    return mapFragment;
  }

  /**
   * Builds two `aee.y` views with the same screen width, height and density: one on the engine's
   * space and one on `sourceSpace.b()`. They are passed to `aee.ab` in the order end, then start.
   */
  private static com.google.android.libraries.navigation.internal.aee.ab createCameraBinding(
      com.google.android.libraries.navigation.internal.rq.a_2 renderer,
      bi resources,
      com.google.android.libraries.navigation.internal.aee.h cameraUtil) {
    y sourceSpace = renderer.b().d();
    com.google.android.libraries.navigation.internal.aee.y start =
        new com.google.android.libraries.navigation.internal.aee.y(
            sourceSpace,
            resources.e().widthPixels,
            resources.e().heightPixels,
            resources.a());

    y targetSpace = sourceSpace.b();
    com.google.android.libraries.navigation.internal.aee.y end =
        new com.google.android.libraries.navigation.internal.aee.y(
            targetSpace,
            resources.e().widthPixels,
            resources.e().heightPixels,
            resources.a());

    com.google.android.libraries.navigation.internal.aee.ab cameraEngine =
        new com.google.android.libraries.navigation.internal.aee.ab(renderer, cameraUtil, end, start);

    // `o()` detaches this binding with `renderer.a(null)`.
    renderer.a(cameraEngine);

    return cameraEngine;
  }

  private af(
            com.google.android.libraries.navigation.internal.rq.a_2 renderer,
            String mapId,
            Integer sessionTokenOverride,
            com.google.android.libraries.navigation.internal.rn.r memoryTrimmer,
            com.google.android.libraries.navigation.internal.rh.h mapEngine,
            com.google.android.libraries.navigation.internal.ady.ai mapConfig,
            com.google.android.libraries.navigation.internal.aee.b cameraController,
            p settings,
            ex lifecycle,
            ap uiState,
            ga mapViewState,
            z inputHandler,
            l dataLayer,
            t tileLayer,
            at stateListener,
            gv statsReporter,
            com.google.android.libraries.navigation.internal.ady.b baseMapHost,
            ba styleState,
            dr mapObserver,
            bo mapCoordinator,
            bl loadingOverlay) {
    this.renderer = renderer;
    this.memoryTrimmer = memoryTrimmer;
    this.mapEngine = mapEngine;
    this.mapConfig = mapConfig;
    this.cameraController = cameraController;
    this.settings = settings;
    this.lifecycle = lifecycle;
    this.uiState = uiState;
    this.mapViewState = mapViewState;
    this.inputHandler = inputHandler;
    this.dataLayer = dataLayer;
    this.tileLayer = tileLayer;
    this.stateListener = stateListener;
    this.statsReporter = statsReporter;
    this.baseMapHost = baseMapHost;
    this.styleState = styleState;
    this.mapObserver = mapObserver;
    this.mapCoordinator = mapCoordinator;
    this.mapType = 1;
    this.styleId = null;
    this.active = true;
    this.loadingOverlay = loadingOverlay;
    // Example: a null `mapId` is stored as `""`, and that string is what the trimmer receives.
    this.mapId = (mapId != null) ? mapId : "";
    if (memoryTrimmer != null) {
      memoryTrimmer.a(this.mapId);
    }
  }

  /**
   * Applies the stored map id to the engine configuration unless `adv.v.a(mapId)` holds; `m()`
   * resets it with the empty string.
   */
  @Override
  public final void l() {
    if (!com.google.android.libraries.navigation.internal.adv.v.a(mapId)) {
      renderer.b().c().a(mapId);
    }
  }

  @Override
  public final void m() {
    renderer.b().c().a("");
  }

  /**
   * Shows the loading overlay. Clearing `active` makes `a(int)` only record the type. The engine
   * is switched with `r()`, the same call as type 0, and the state listener is removed because the
   * argument is 0.
   */
  @Override
  public final void a(String n) {
    active = false;

    mapEngine.r();

    updateStateListener(0);

    loadingOverlay.a(n);
    loadingOverlay.a.setVisibility(View.VISIBLE);
  }

  /**
   * Hides the overlay and re-applies the stored type; for example, `a(3)` called while the overlay
   * showed stores 3, and here it calls `mapEngine.v()`.
   */
  @Override
  public final void n() {
    active = true;
    a(mapType);

    loadingOverlay.a.setVisibility(View.GONE);
  }

  /**
   * Tears down in order: trimmer callbacks, engine layers, store listener, lifecycle, renderer and
   * its camera binding, observer, and input handler.
   */
  @Override
  public final void o() {
    // Removes both trimmer callbacks that `buildMap` registered under the engine's `hashCode()`.
    com.google.android.libraries.navigation.internal.rn.r trimmer = this.memoryTrimmer;
    if (trimmer != null) {
      trimmer.a(mapEngine.hashCode());
      this.memoryTrimmer.b(mapEngine.hashCode());
    }

    if (styleState != null) {
      mapEngine.c(false);
    }
    mapEngine.e.b(stateListener);

    lifecycle.c();

    renderer.h();
    renderer.a(null);

    if (!com.google.android.libraries.navigation.internal.air.u.d()) {
      mapObserver.c(this);
    }
    // `inputHandler.a()` runs only when `n.b()` holds, while `c()` always runs.
    if (n.b()) {
      inputHandler.a();
    }
    inputHandler.c();
  }

  @Override
  public final void q() {
    statsReporter.d();
  }

  /**
   * Pauses through `j()` only if `t()` had started the renderer, then always calls `i()` and
   * `l()`.
   */
  @Override
  public final void r() {
    if (started) {
      renderer.j();
      started = false;
    }

    renderer.i();

    renderer.l();
  }

  /**
   * Like `r()` but only pauses; `started` is cleared so that a later `t()` calls `k()` again.
   */
  @Override
  public final void s() {
    if (started) {
      renderer.j();
      started = false;
    }
  }

  /**
   * Repeated calls are ignored until `r()` or `s()` clears the volatile `started` flag.
   */
  @Override
  public final void t() {
    if (started) {
      return;
    }

    renderer.k();
    started = true;
  }

  @Override
  public final void u() {
    cameraController.a();
  }

  @Override
  public final void a(boolean g) {
    // Each setter fetches the flags object from `settings.g()` and writes one field; `x()`, `y()`
    // and `z()` read the fields `g`, `a` and `f` back.
    com.google.android.libraries.navigation.internal.sf.w flags = settings.g();
    flags.g = g;
  }

  @Override
  public final void b(boolean a) {
    com.google.android.libraries.navigation.internal.sf.w flags = settings.g();
    flags.a = a;
  }

  @Override
  public final void c(boolean j) {
    com.google.android.libraries.navigation.internal.sf.w flags = settings.g();
    flags.j = j;
  }

  @Override
  public final void d(boolean f) {
    com.google.android.libraries.navigation.internal.sf.w flags = settings.g();
    flags.f = f;
  }

  /**
   * Applies one value through four setter methods; `A()` returns true only when all four of its
   * reads are true.
   */
  @Override
  public final void e(boolean enable) {
    k flags = settings.g();
    flags.a(enable);
    flags.b(enable);
    flags.d(enable);
    flags.c(enable);
  }

  @Override
  public final void v() {
    com.google.android.libraries.navigation.internal.adv.n.a("setExternalCache",
        " is not yet implemented for the Phoenix renderer");
  }

  @Override
  public final void a(bv stateChangedCallback) {
    dataLayer.a(stateChangedCallback);
  }

  @Override
  public final void a(LatLngBounds location) {
    cameraController.a(location);
  }

  /**
   * Stores the id and re-applies the style at once, even while inactive; the stored id takes
   * effect only while `mapType` is 1.
   */
  @Override
  public final void b(String styleId) {
    this.styleId = styleId;
    updateMapStyle();
  }

  /**
   * The type is stored before the `active` check, so types passed while inactive are applied later
   * by `n()`. Valid types are 0 to 4; any other value is still stored, then the listener is
   * updated, and then `IllegalStateException` is thrown.
   */
  @Override
  public final void a(int type) {
    this.mapType = type;
    if (!active) {
      return;
    }

    updateStateListener(type);

    ba layers = styleState;
    // Layers are pushed to the engine only when both `styleState` and `baseMapHost` are present.
    if (layers != null && baseMapHost != null) {
      mapEngine.d(layers.b);
      mapEngine.a(false);
    }

    switch (type) {
      case 0 -> mapEngine.r();
      case 1 -> mapEngine.s();
      case 2 -> mapEngine.u();
      case 3 -> mapEngine.v();
      case 4 -> mapEngine.t();
      default -> throw new IllegalStateException("Map type " + type + " does not exist");
    }
    // Runs after the engine mode switch so the style matches the type that was just applied.
    updateMapStyle();
  }

  @Override
  public final void a(float zoom) {
    cameraController.a(zoom);
  }

  @Override
  public final void b(float zoom) {
    cameraController.b(zoom);
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.ps.as listener) {
    inputHandler.a(listener);
  }

  @Override
  public final void a(aw listener) {
    inputHandler.a(listener);
  }

  @Override
  public final void a(bk listener) {
    inputHandler.a(listener);
  }

  // Map type 1 uses the configured style id; types 3 and 4, and type 2 with a map id,
  // use a fixed style; everything else clears it.
  private void updateMapStyle() {
    // Examples: type 1 uses `styleId`; type 2 with `mapId` `""` gives null; type 2 with a
    // non-empty `mapId` gives the fixed string; type 0 gives null.
    int type = mapType;
    String vectorStyleId;
    if (type != 1) {
      vectorStyleId = null;
      // For type 2 the choice depends on whether `mapId` is non-empty; for other types other than
      // 1 it depends on whether the type is 3 or 4.
      if (type != 2 ? type == 3 || type == 4 : !mapId.isEmpty()) {
        vectorStyleId = "s.t:33|p.v:off";
      }
    } else {
      vectorStyleId = this.styleId;
    }
    // A null id is passed on as is, which is how types without a style reset it.
    mapEngine.c().b(vectorStyleId);
  }

  @Override
  public final void w() {
    // Re-applies the current type only when `styleState` exists, and `a(int)` still returns early
    // while inactive.
    if (styleState != null) {
      a(mapType);
    }
  }

  // The state listener is only registered for map type 1.
  private void updateStateListener(int mapStyle) {
    // Example: `a(2)` removes the listener, and a later `a(1)` adds it back.
    if (mapStyle == 1) {
      mapEngine.e.a(stateListener);
      return;
    }
    mapEngine.e.b(stateListener);
  }

  @Override
  public final boolean x() {
    com.google.android.libraries.navigation.internal.sf.w flags = settings.g();
    return flags.g;
  }

  @Override
  public final boolean y() {
    com.google.android.libraries.navigation.internal.sf.w flags = settings.g();
    return flags.a;
  }

  @Override
  public final boolean z() {
    com.google.android.libraries.navigation.internal.sf.w flags = settings.g();
    return flags.f;
  }

  @Override
  public final boolean A() {
    k flags = settings.g();
    return flags.a()
        && flags.b()
        && flags.j()
        && flags.e();
  }

  /**
   * Returns its argument unchanged after passing it to the engine.
   */
  @Override
  public final boolean f(boolean enable) {
    mapEngine.b(enable);
    return enable;
  }

  /**
   * True calls `mapEngine.q()` and false calls `p()`, and the argument is returned unchanged.
   */
  @Override
  public final boolean g(boolean enable) {
    if (enable) {
      mapEngine.q();
    } else {
      mapEngine.p();
    }
    return enable;
  }

  @Override
  public final boolean h(boolean enable) {
    // Toggles the engine's `TRAFFIC` layer and returns the argument unchanged.
    mapEngine.a(com.google.android.libraries.navigation.internal.em.a_2.TRAFFIC, enable);
    return enable;
  }

  @Override
  public final void p() {}
}
