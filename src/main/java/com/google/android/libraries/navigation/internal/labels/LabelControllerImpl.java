/*
 * Gathers label sources from callers on any thread and feeds them to a placement task that lays
 * out labels for one attached map surface. Setters such as setRenderSettings, setMapStyle and
 * setShapeQuery write into requestState under the object lock and then call requestLabeling, which
 * marks the PassCompletionGate busy and signals the running task. runLabelPlacement, which the
 * task calls, takes a snapshot of requestState into lastRequestState and hands it to the
 * LabelStage. Source additions and removals are queued as pooled LabelSourceOp entries under
 * pendingLock and only reach labelSources when processSourceOps swaps them out. A pipeline exists
 * only once both attachSurface and resume have run; pause and resume stop it and wait for the task
 * before changing state.
 */
package com.google.android.libraries.navigation.internal.labels;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.libraries.geo.mapcore.renderer.RenderBinType;
import com.google.android.libraries.geo.mapcore.renderer.RenderPassType;
import com.google.android.libraries.geo.mapcore.renderer.Surface2;
import com.google.android.libraries.navigation.internal.throttle.AvailabilityCheck;
import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.cache2.ObjectPool;
import com.google.android.libraries.navigation.internal.camera.ViewState;
import com.google.android.libraries.navigation.internal.collect.AnimationBuilder;
import com.google.android.libraries.navigation.internal.collect.EmptyImmutableSet;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.collect.ImmutableSetBuilder;
import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.concurrent.NavConfig;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.layers.LayerType;
import com.google.android.libraries.navigation.internal.lo.Clock2;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.style.CalloutAnchor;
import com.google.android.libraries.navigation.internal.metricdefs.MetricDefinitions;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.xl.CombinedObservable;
import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.xl.SettableValue;
import com.google.android.libraries.navigation.internal.overlay4.Callback2;
import com.google.android.libraries.navigation.internal.overlay4.Dispatcher;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.ShapeQuery;
import com.google.android.libraries.navigation.internal.overlay4.Submitter;
import com.google.android.libraries.navigation.internal.overlay4.TileStyle;
import com.google.android.libraries.navigation.internal.overlay4.TouchHandler;
import com.google.android.libraries.navigation.internal.overlay4.Visitor;
import com.google.android.libraries.navigation.internal.renderer.RenderTarget;
import com.google.android.libraries.navigation.internal.settings.LabelSettings;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;
import com.google.android.libraries.navigation.internal.style.RenderSettings;
import com.google.android.libraries.navigation.internal.textures.TextureStore;
import com.google.android.libraries.navigation.internal.execution.SinkRegistry;
import com.google.android.libraries.navigation.internal.router.RouteTimeThrottle;
import com.google.android.libraries.navigation.internal.indoorstate.TileStore;
import com.google.android.libraries.navigation.internal.clearcut.SpanHandle;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.camera7.ViewportBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects label sources and runs label placement passes for a map surface.
 *
 * <p>Once a surface is attached and the GL context is ready, a placement pipeline is started.
 */
public final class LabelControllerImpl implements RenderLayer {

  // Set when the label sources changed and render ops have to be gathered again.
  private boolean needsRelabel;
  // Added or removed sources, pending pickup by the placement thread.
  private final Object pendingLock = new Object();
  /**
   * Producers append here under pendingLock; processSourceOps swaps it with pendingOpsSwap so the
   * taken ops can be applied outside the lock while new ones keep arriving.
   */
  private ArrayList<LabelSourceOp> pendingOps = new ArrayList<LabelSourceOp>();
  /**
   * Second half of the swap: holds the ops being applied by processSourceOps and is emptied again
   * before that method returns.
   */
  private ArrayList<LabelSourceOp> pendingOpsSwap = new ArrayList<LabelSourceOp>();

  // Most recent label request.
  private final LabelState requestState = new LabelState();
  // Copy of the most recent request taken by the placement thread.
  private final LabelState lastRequestState = new LabelState();
  // Labels to place.
  private final LabelBatch renderOpBuffer = new LabelBatch();

  // Render ops collected from the label sources.
  private ImmutableSet<Overlay> renderOps =
      (ImmutableSet<Overlay>) (ImmutableSet) EmptyImmutableSet.INSTANCE;
  /**
   * Gets each rebuilt render op set through dispatchDiff in runLabelPlacement and forwards it to
   * the submitter given to setSubmitter.
   */
  private final RenderOpDispatcher renderOpTracker;

  /**
   * Recycles LabelSourceOp objects; every op acquired for the queue is reset and released once
   * processSourceOps applies it or applyPendingOps drops it.
   */
  private final ObjectPool<LabelSourceOp> sourceOpPool = new LabelTask(10, "LabelSourceOp");
  /**
   * Active sources, changed only by processSourceOps and the teardown helpers; their order is the
   * order in which onBatch fills renderOpBuffer.
   */
  private final ArrayList<LabelListener> labelSources = new ArrayList<>();
  /**
   * Cleared and pruned together with labelSources during teardown.
   */
  private final ArrayList<StyleCacheSink> indoorSources = new ArrayList<>();

  /**
   * Volatile because setEnabled writes it and runLabelPlacement and isLegacy read it without the
   * object lock; while false a pass clears the labels instead of placing them.
   */
  private volatile boolean enabled = true;
  /**
   * Surface and viewport from attachSurface; while it is set, further attachSurface calls return
   * without effect.
   */
  private RendererPair session;
  /**
   * Current pipeline, or null before maybeStartSession and after tearDown; atomic so
   * requestLabeling and runLabelPlacement can read it without the object lock.
   */
  private final AtomicReference<PlacementEntry> pipelineRef = new AtomicReference<>(null);
  /**
   * Camera views from the last two onStyleChanged calls, used to notice the camera coming to rest.
   */
  private ViewState currentViewState;
  private ViewState previousViewState;
  /**
   * Handed to each LabelEnvironment built in createPlacer and combined with labelsLoaded in
   * observeReady.
   */
  private final SettableValue<Boolean> tilesLoaded = new SettableValue<>(false);
  /**
   * Driven by passGate: set false when a pass is requested or starts, and to the gate's idle state
   * after finishPass.
   */
  private final SettableValue<Boolean> labelsLoaded = new SettableValue<>(false);
  private Observable<Boolean> readyState = null; // lazily initialized
  /**
   * True from resume until the next tearDown; maybeStartSession needs it together with session.
   */
  private boolean glContextReady = false;
  private final List<Callback2> renderedListeners = new ArrayList<>();
  private final List<Dispatcher> completionListeners = new ArrayList<>();
  private final Optional<Object> emptyOptional = Absent.INSTANCE;

  /**
   * Supplies the RenderTarget whose options configure snapshots, placement, the label environment
   * and the relabel-on-stop check.
   */
  public final Provider2<RenderTarget> viewportProvider;

  private final Executor executor;
  private final NavConfig labelExecutor;
  private final AvailabilityCheck labelRegistry;
  public final Clock2 logger;
  private final SettableValue<TileStyle> tileStyle;
  private final TileStore sceneSource;
  private final CacheManager cacheManager;
  private final EventBus eventBus;
  private final LabelSnapshotManager snapshotManager;
  private final LabelFactory glViewFactory;
  private final Provider2<Boolean> labelSettingsProvider;
  private final LabelAnnotationApplier gluViewFactory;
  private final LabelPositioner viewConfig;
  private final TextureStore resolver;
  private final TouchHandler touchPolicy;
  private final LabelStyleProvider renderParams;
  private final MetricSession mapView;

  /**
   * Tracks requested and running passes and holds the post listeners waiting for a finished pass.
   */
  private final PassCompletionGate passGate;
  private final SpanHandle spanHandle;
  private final LabelRequestBatch debugConfig;
  private final Renderer labelStyleSource;
  private final boolean interactive;

  @Override
  public final synchronized RenderSettings getRenderState() {
    return requestState.style;
  }

  /**
   * Returns an observable that is true once both the tiles and the labels have been loaded.
   */
  @Override
  public final synchronized Observable<Boolean> observeReady() {
    // Built on the first call and cached, so later calls return the same observable.
    if (readyState == null) {
      // Copy references into locals so the returned observable doesn't reference this controller.
      final Observable<Boolean> isLabelsLoaded = labelsLoaded.observable;
      final Observable<Boolean> isTilesLoaded = tilesLoaded.observable;
      readyState =
          new CombinedObservable<>(
              () -> {
                Boolean labels = isLabelsLoaded.getValue();
                Boolean tiles = isTilesLoaded.getValue();
                // A null value in either flag counts as not ready, so the result is true only when
                // both hold true.
                return labels != null && tiles != null && labels && tiles;
              },
              DirectExecutor.INSTANCE,
              isTilesLoaded,
              isLabelsLoaded);
    }
    return readyState;
  }

  /**
   * Only stores collaborators and prepares request state; no pipeline runs until attachSurface and
   * resume have both happened. viewportProvider.get() is dereferenced here, so the provider must
   * already yield a RenderTarget.
   */
  public LabelControllerImpl(
      AvailabilityCheck labelRegistry,
      TileStore sceneSource,
      LabelStyleProvider renderParams,
      LabelPositioner viewConfig,
      LabelFactory glViewFactory,
      TouchHandler touchPolicy,
      CacheManager cacheManager,
      MetricSession mapView,
      Provider2<RenderTarget> viewportProvider,
      EventBus eventBus,
      TextureStore resolver,
      NavConfig labelExecutor,
      Executor executor,
      LabelSettings labelSettings,
      Provider2<Boolean> labelSettingsProvider,
      Provider2<String> debugFlags,
      Clock2 logger,
      boolean allowPrefabs,
      RouteTimeThrottle routeTimeThrottle,
      boolean darkMapState,
      boolean produceLightweightLabel,
      Renderer labelStyleSource,
      boolean interactive,
      boolean v2TransitionHandler,
      LabelRequestBatch debugConfig) {
    this.labelRegistry = labelRegistry;
    this.sceneSource = sceneSource;
    this.renderParams = renderParams;
    this.viewConfig = viewConfig;
    this.glViewFactory = glViewFactory;
    this.touchPolicy = touchPolicy;
    this.cacheManager = cacheManager;
    this.mapView = mapView;
    this.viewportProvider = viewportProvider;
    this.eventBus = eventBus;
    this.resolver = resolver;
    this.labelExecutor = labelExecutor;
    this.executor = executor;
    this.labelSettingsProvider = labelSettingsProvider;
    this.logger = logger;
    gluViewFactory = new LabelAnnotationApplier(labelSettings, viewportProvider, debugFlags, routeTimeThrottle);
    tileStyle = new SettableValue<>(TileStyle.EMPTY);
    this.labelStyleSource = labelStyleSource;
    snapshotManager = new LabelSnapshotManager(viewportProvider.get().snapshotOption());
    this.interactive = interactive;
    renderOpTracker = new RenderOpDispatcher();
    passGate = new PassCompletionGate(labelsLoaded, v2TransitionHandler);
    spanHandle = (SpanHandle) mapView.getTimer(MetricDefinitions.LABEL_PLACEMENT);
    this.debugConfig = debugConfig;
    // Without allowPrefabs, requestState.labelSink keeps the initial value given by LabelState.
    if (allowPrefabs) {
      requestState.labelSink = new LabelSelector(produceLightweightLabel);
    }
    // Both states start with the same map type, so the snapshot taken by the first pass matches
    // the type createPlacer hands to the placer.
    if (darkMapState) {
      lastRequestState.mapType = CalloutAnchor.ROADMAP_DARK;
      requestState.mapType = CalloutAnchor.ROADMAP_DARK;
    } else {
      lastRequestState.mapType = CalloutAnchor.ROADMAP;
      requestState.mapType = CalloutAnchor.ROADMAP;
    }
    // Each state gets its own span: requestLabeling starts the one in requestState, completePass
    // stops the one in lastRequestState, and runLabelPlacement gives requestState a new one at
    // every pass.
    lastRequestState.frameSpec = spanHandle.newSpan();
    requestState.frameSpec = spanHandle.newSpan();
  }

  private final LabelPlacementTask createPipelineRunner(LabelStage placer) {
    return new LabelPlacementTask(this, placer, labelExecutor, executor);
  }

  /**
   * Builds a fresh placer and task for the session, seeds requestState from the viewport, and
   * publishes the pipeline so requestLabeling can signal it. The PlacementEntry gets the result of
   * viewport.copy(), which is the Viewport runLabelPlacement later sets camera and size on.
   */
  private final PlacementEntry attachSession(RendererPair session) {
    this.session = session;

    LabelStage placer = createPlacer();
    LabelPlacementTask pipelineRunner = createPipelineRunner(placer);

    // runLabelPlacement requires a non-null camera, and onStyleChanged compares each new camera
    // view against this one.
    requestState.camera = this.session.viewport.getCameraView();
    requestState.height = this.session.viewport.getHeight();
    requestState.padding = this.session.viewport.getPadding();
    requestState.scale = this.session.viewport.getScale();
    ViewportBounds vp = this.session.viewport.bounds;
    // Without bounds, requestState.viewport keeps its previous value, and updateRenderState later
    // decides whether the first bounds seen count as a change.
    if (vp != null) {
      requestState.viewport = vp.copy();
    }
    PlacementEntry pipeline =
        new PlacementEntry(
            this.session.viewport.copy(), placer, pipelineRunner, this::onStyleChanged);
    pipelineRef.set(pipeline);
    return pipeline;
  }

  /**
   * Shuts down the placement task and waits until it has stopped.
   *
   * @return Null if there is no pipeline running.
   */
  private final PlacementEntry awaitPipeline() {
    // A latch of one that the shutdown listener counts down on labelExecutor, so the caller blocks
    // until the task reports it has stopped.
    final CountDownLatch latch = new CountDownLatch(1);
    PlacementEntry pipeline = pipelineRef.get();
    if (pipeline != null) {
      // Registered before shutdown is called, so the latch waits on exactly this stop.
      pipeline.task.addShutdownListener(latch::countDown, labelExecutor);
      pipeline.task.shutdown();
      try {
        latch.await();
      } catch (InterruptedException e) {
        // The exception leaves tearDown before its locked block, so pipelineRef and the sources
        // are left as they were.
        throw new RuntimeException(e);
      }
    }
    return pipeline;
  }

  /** Closes the timing span of the finished pass and notifies the placer. */
  private final void completePass(LabelStage placer) {
    // checkNotNull fails fast if no span was assigned; the constructor gives lastRequestState its
    // first one.
    ArrayUtils.checkNotNull(lastRequestState.frameSpec).stop();
    if (Log.isLoggable("LabelingMetrics", 2)) {
      float delay = (SystemClock.elapsedRealtime() - lastRequestState.timestamp) / 1000f;
    }
    placer.onPassComplete();
  }

  /**
   * Requires session to be set, since the style config reads session.surface. The LabelEnvironment
   * built here is also stored on the surface, and the placer receives requestState.mapType as it
   * stands when the pipeline is created.
   */
  private final LabelStage createPlacer() {
    LabelStyleConfig styleConfig =
        new LabelStyleConfig(
            session.surface,
            eventBus,
            RenderPassType.LABELS,
            RenderBinType.OVERLAY_LABELS,
            RenderBinType.CALLOUT_LABEL_OVER_PLACEMARKS,
            viewportProvider);
    LabelEnvironment resourceManager =
        new LabelEnvironment(
            mapView,
            session.viewport,
            session.surface,
            renderParams,
            viewConfig,
            snapshotManager,
            logger,
            labelStyleSource,
            viewportProvider.get().labelPlacementOption(),
            interactive,
            tilesLoaded,
            viewportProvider.get().labelEnvironmentOption(),
            debugConfig);
    if (session != null) {
      session.surface.labelEnvironment = resourceManager;
    }
    // Each call builds new GlCache and LabelCache instances, so caches are not shared between the
    // pipelines of successive resumes.
    return new DefaultLabelPlacer(
        labelRegistry,
        resourceManager,
        styleConfig,
        glViewFactory,
        sceneSource,
        new GlCache(96, cacheManager),
        new LabelCache(3000, cacheManager),
        renderParams,
        snapshotManager,
        viewportProvider,
        resolver,
        emptyOptional,
        gluViewFactory,
        new ViewportBoundsCalculator(),
        tileStyle,
        requestState.mapType);
  }

  @Override
  public final void post(Runnable runnable, Executor executor) {
    // The runnable runs on the given executor once the current pass finishes, or at once if no
    // pass is requested or running; see PassCompletionGate.addPendingListener.
    passGate.addPendingListener(runnable, executor);
  }

  @Override
  public final void addRenderedListener(Callback2 listener) {
    synchronized (renderedListeners) {
      // Duplicate registrations are ignored, so each listener is called once per rendered pass.
      if (!renderedListeners.contains(listener)) {
        renderedListeners.add(listener);
      }
    }
  }

  @Override
  public final void removeRenderedListener(Callback2 listener) {
    synchronized (renderedListeners) {
      renderedListeners.remove(listener);
    }
  }

  @Override
  public final void addCompletionListener(Dispatcher listener) {
    // Same duplicate check as for rendered listeners, so each listener hears once about each pass
    // start.
    synchronized (completionListeners) {
      if (!completionListeners.contains(listener)) {
        completionListeners.add(listener);
      }
    }
  }

  @Override
  public final void removeCompletionListener(Dispatcher listener) {
    synchronized (completionListeners) {
      completionListeners.remove(listener);
    }
  }

  @Override
  public final synchronized void addVisitor(Visitor visitor) {
    snapshotManager.addVisitor(visitor);
  }

  @Override
  public final void addLayer(LabelListener listener) {
    synchronized (pendingLock) {
      // Only queued here; labelSources changes when processSourceOps applies the op, and
      // requestLabeling signals the running task, if any, to pick it up.
      pendingOps.add(sourceOpPool.acquire().set(listener, LabelOpType.OP_ADD));
    }
    requestLabeling();
  }

  /** Drops pending ops whose source reports {@code isEnabled}, returning them to the pool. */
  private final void applyPendingOps() {
    // Keeps in pendingOps only the ops whose source is not enabled; the others are reset and
    // returned to the pool without being applied. Used by removeFinishedSources during resume.
    synchronized (pendingLock) {
      // A new list replaces pendingOps instead of removing entries in place, because the loop is
      // iterating pendingOps.
      ArrayList<LabelSourceOp> skipped = new ArrayList<LabelSourceOp>();
      for (LabelSourceOp op : pendingOps) {
        if (!op.source.isEnabled()) {
          skipped.add(op);
        } else {
          sourceOpPool.release(op.reset());
        }
      }
      pendingOps = skipped;
    }
  }

  @Override
  public final synchronized void clear() {
    // Only flags the request: the next runLabelPlacement passes it to the placer as labelSetChange
    // and resets it. No pass is requested here.
    requestState.isDirty = true;
  }

  @Override
  public final synchronized void setShapeQuery(ShapeQuery args) {
    // Identity comparison, so only a different instance triggers a new pass.
    if (requestState.renderContext != args) {
      requestState.renderContext = args;
      requestLabeling();
    }
  }

  @Override
  public final void onBitmapChanged(BitmapRenderer bitmapStyle) {
    // Null, unloaded or bitmap-less styles are ignored; a pass is requested only once a bitmap is
    // available.
    if (bitmapStyle != null && bitmapStyle.isLoaded() && bitmapStyle.getBitmap() != null) {
      requestLabeling();
    }
  }

  @Override
  public final synchronized void setRenderSettings(RenderSettings style) {
    // Identity comparison, as in setShapeQuery.
    if (requestState.style != style) {
      requestState.style = style;
      requestLabeling();
    }
  }

  @Override
  public final void setEnabled(boolean enabled) {
    // Toggling requests a pass so runLabelPlacement either places labels again or clears them.
    if (this.enabled != enabled) {
      this.enabled = enabled;
      requestLabeling();
    }
  }

  @Override
  public final synchronized void setMapStyle(CalloutAnchor mapType) {
    // Compared by identity; a change requests a pass, but the running placer keeps the map type it
    // got from createPlacer, while each pass passes the new one to placeLabels.
    if (requestState.mapType != mapType) {
      requestState.mapType = mapType;
      requestLabeling();
    }
  }

  @Override
  public final void setSubmitter(Submitter submitter) {
    // needsRelabel is not set here, so render ops reach the new submitter when sources next change
    // or after a tearDown.
    renderOpTracker.setListener(submitter);
    requestLabeling();
  }

  @Override
  public final synchronized void attachSurface(Surface2 glView, Viewport viewportBounds) {
    // Only the first surface is accepted; later calls return without effect while session is set.
    if (session != null) {
      return;
    }
    session = new RendererPair(glView, viewportBounds);
    if (viewportBounds.bounds != null) {
      // Any change to the bounds requests a new pass.
      viewportBounds.bounds.addChangeListener(this::requestLabeling);
    }
    // Starts the pipeline only if resume has already marked the GL context ready; otherwise resume
    // starts it later.
    maybeStartSession();
  }

  /**
   * awaitPipeline runs before the object lock is taken because it blocks until the task stops, and
   * runLabelPlacement takes that lock too. With fullClear (resume) only sources reporting
   * isEnabled are removed and labelExecutor keeps running; without it (pause) every source is
   * detached and labelExecutor is shut down.
   */
  private final void tearDown(boolean fullClear) {
    PlacementEntry pipeline = awaitPipeline();
    synchronized (this) {
      if (fullClear) {
        removeFinishedSources();
      } else {
        detachLabelSources();
      }
      // Forces the next pass to rebuild renderOpBuffer and renderOps from the sources that remain.
      needsRelabel = true;
      if (pipeline != null) {
        if (session != null) {
          // Removes the frame callback that maybeStartSession added, so the stopped pipeline gets
          // no more frames.
          session.surface.removeFrameCallback(pipeline.onDone);
        }
        pipeline.labelSink.release();
        snapshotManager.clear();
        pipelineRef.set(null);
      }
      glContextReady = false;
    }
    if (!fullClear) {
      // Done outside the lock, after the pipeline has been dropped.
      labelExecutor.shutdown();
    }
  }

  @Override
  public final void pause() {
    tearDown(false);
  }

  @Override
  public final void resume() {
    try (TraceSection section = Tracing.beginSection("LabelControllerImpl.onGLContextChanged")) {
      // Resume always starts over: any existing pipeline is stopped first, then a new one starts
      // if a surface is attached.
      tearDown(true);
      synchronized (this) {
        glContextReady = true;
        maybeStartSession();
      }
    }
  }

  /**
   * Runs under the object lock; copies the viewport size into requestState even while disabled,
   * then decides whether to request a pass. It requests one when CameraDiff sees a significant
   * move, when relabelWhenCameraStops is on and the camera just came to rest, or when only the
   * bounds changed. Example: calls seeing views A, B, B leave current B and previous A on the
   * third call, so the rest case fires; a fourth call with B finds previous B too and does not.
   */
  public final synchronized void onStyleChanged() {
    if (session == null) {
      return;
    }
    final Viewport ctx = session.viewport;

    requestState.height = ctx.getHeight();
    requestState.padding = ctx.getPadding();
    requestState.scale = ctx.getScale();
    requestState.width = ctx.width;
    if (!enabled) {
      return;
    }
    ViewState cameraView = ctx.getCameraView();
    boolean skipDueToTilt =
        cameraView.equals(currentViewState) && !currentViewState.equals(previousViewState);
    if ((viewportProvider.get().relabelWhenCameraStops() && skipDueToTilt)
        || CameraDiff.hasSignificantChange(
            cameraView, requestState.camera, requestState.padding, requestState.scale)) {
      // Called for its side effect of recording the bounds; its result is not needed because a
      // pass is requested anyway.
      updateRenderState(ctx);
      requestState.camera = cameraView;
      requestLabeling();
    } else if (updateRenderState(ctx)) {
      requestLabeling();
    }

    // Shifts the view history that the rest check reads on the next call.
    previousViewState = currentViewState;
    currentViewState = cameraView;
  }

  /**
   * Needs both an attached surface and a ready GL context; whichever of attachSurface and resume
   * comes second starts the pipeline.
   */
  private final void maybeStartSession() {
    if (session != null && glContextReady) {
      PlacementEntry pipeline = attachSession(session);
      session.surface.addFrameCallback(pipeline.onDone);
      pipeline.task.start();
      // The first request makes the new task run an initial pass.
      requestLabeling();
    }
  }

  @Override
  public final void swapLayers(LabelListener current, LabelListener next) {
    // The remove is queued before the add, so processSourceOps applies them in that order; either
    // argument may be null to only add or only remove.
    synchronized (pendingLock) {
      if (current != null) {
        pendingOps.add(sourceOpPool.acquire().set(current, LabelOpType.OP_REMOVE));
      }
      if (next != null) {
        pendingOps.add(sourceOpPool.acquire().set(next, LabelOpType.OP_ADD));
      }
    }
    requestLabeling();
  }

  @Override
  public final void removeLayer(LabelListener source) {
    synchronized (pendingLock) {
      // Queues an update op, which processSourceOps does not apply to labelSources but still uses
      // to set needsRelabel, so render ops are gathered again.
      pendingOps.add(sourceOpPool.acquire().set(source, LabelOpType.OP_UPDATE));
    }
    requestLabeling();
  }

  @Override
  public final void detachLayer(LabelListener source) {
    synchronized (pendingLock) {
      // Queues a remove op; processSourceOps calls onLabelRemoved only if the source is in the
      // list.
      pendingOps.add(sourceOpPool.acquire().set(source, LabelOpType.OP_REMOVE));
    }
    requestLabeling();
  }

  @Override
  public final void requestLabeling() {
    // The gate is marked busy even with no pipeline, so post listeners wait until a pass actually
    // runs.
    passGate.beginPass();
    PlacementEntry pipeline = pipelineRef.get();
    if (pipeline != null && pipeline.task.isRunning()) {
      // The span and timestamp start only when the placer reports no pass pending, so several
      // requests before one pass share the first start time.
      if (!pipeline.labelSink.isPassPending()) {
        synchronized (this) {
          // Run each engine pass with its own span
          ArrayUtils.checkNotNull(requestState.frameSpec).start();
          requestState.timestamp = SystemClock.elapsedRealtime();
        }
      }
      // Signalled on every request, pending or not.
      pipeline.task.signalDelayChanged();
    }
  }

  @Override
  public final boolean isLegacy() {
    // While enabled, true only with a surface, a ready GL context, a placer reporting isReady and
    // an idle gate; while disabled it returns true.
    if (enabled) {
      synchronized (this) {
        if (session == null || !glContextReady) {
          return false;
        }
        if (!(ArrayUtils.checkNotNull(pipelineRef.get()).labelSink).isReady()) {
          return false;
        }
      }
      // Checked outside the object lock; the gate synchronizes on itself.
      return passGate.isIdle();
    }
    return true;
  }

  /** Runs a labeling pass; called by the {@link LabelPlacementTask}. */
  final void runLabelPlacement(LabelStage placer) {
    // Must run on the thread SinkRegistry.aux checks. The request is copied under the lock so
    // setters can keep writing during placement; rendered listeners and completePass run only when
    // the gate reports idle after finishPass.
    SinkRegistry.aux.checkThread();
    // endPass turns the queued post listeners into pending ones, to be released or requeued by
    // this pass's finishPass.
    passGate.endPass();
    final boolean labelSetChange;
    synchronized (this) {
      // Read and reset together under the lock, so a clear arriving mid-pass is kept for the next
      // pass.
      labelSetChange = requestState.isDirty;
      requestState.isDirty = false;
      lastRequestState.copyFrom(requestState);
      // requestState gets a new span before the lock is released, so the next requestLabeling
      // starts that one.
      requestState.frameSpec = spanHandle.newSpan();
    }
    Viewport ctx = ArrayUtils.checkNotNull(pipelineRef.get()).viewport;
    // When disabled the pass ends without finishPass, so the gate stays not idle and post
    // listeners wait until an enabled pass runs.
    if (!enabled) {
      placer.clearLabels();
      return;
    }

    // Apply the camera and viewport state captured for this pass.
    ctx.setCameraView(ArrayUtils.checkNotNull(lastRequestState.camera));
    ctx.setHeightAndPadding(lastRequestState.height, lastRequestState.padding);
    ctx.setWidth(lastRequestState.width);

    // Notify labeling will begin.
    try (TraceSection section =
        Tracing.beginSection("LabelControllerImpl.runLabelPlacement - onLabelingBegin")) {
      notifyCompletionListeners(ctx);
    }

    // Update active render ops.
    try (TraceSection section =
        Tracing.beginSection("LabelControllerImpl.runLabelPlacement - gatherOps")) {
      // Only after source changes: each source refills renderOpBuffer in list order, and
      // StyleCacheSink sources add render ops only while renderOpTracker has a listener.
      if (needsRelabel) {
        renderOpBuffer.clear();
        AnimationBuilder builder = new ImmutableSetBuilder<>();
        for (LabelListener layer : labelSources) {
          layer.onBatch(renderOpBuffer);
          if (renderOpTracker.hasListener() && layer instanceof StyleCacheSink) {
            ((StyleCacheSink) layer).applyEntries(builder);
          }
        }
        renderOps = (ImmutableSet<Overlay>) builder.build();
        try (TraceSection section2 =
            Tracing.beginSection(
                "LabelControllerImpl.runLabelPlacement - gatherOps - tile renderop tracker")) {
          renderOpTracker.dispatchDiff(renderOps);
        }
        needsRelabel = false;
      }
    }
    // Its result goes to finishPass: true releases the pending post listeners, false keeps the
    // gate invalidated and moves them back to the queue.
    final boolean changedCameraView =
        placer.placeLabels(
            ctx,
            renderOpBuffer,
            lastRequestState.style,
            lastRequestState.mapType,
            labelSetChange,
            lastRequestState.labelSink,
            lastRequestState.renderContext);
    // finishPass returns whether the gate is idle; only then are rendered listeners told and the
    // span stopped.
    if (passGate.finishPass(changedCameraView)) {
      notifyRenderedListeners();
      completePass(placer);
    }
    // Runs after every enabled pass, idle or not.
    placer.endFrame();
  }

  /**
   * Applies the pending add and remove operations to the label sources.
   *
   * @return {@code true} if a non-indoor style source is active.
   */
  public final boolean processSourceOps() {
    // Swaps the buffers under pendingLock, then applies the ops without it: adds skip sources
    // already present, removes warn when the source is absent, and updates only mark needsRelabel.
    // Returns true as soon as any StyleCacheSink outside GMM_INDOOR is active.
    synchronized (pendingLock) {
      ArrayList<LabelSourceOp> tmp = pendingOpsSwap;
      pendingOpsSwap = pendingOps;
      pendingOps = tmp;
      pendingOps.clear();
    }
    for (int i = 0, size = pendingOpsSwap.size(); i < size; ++i) {
      // Any op, an update included, makes the next runLabelPlacement gather render ops again.
      needsRelabel = true;
      LabelSourceOp op = pendingOpsSwap.get(i);
      switch (op.op) {
        case LabelOpType.OP_ADD:
          if (!labelSources.contains(op.source)) {
            labelSources.add(op.source);
            // Sources are told only when the list actually changes.
            op.source.onLabelAdded(this);
          } else {
            Logger2.warn("LabelSource is already added: %s", op.source);
          }
          break;
        case LabelOpType.OP_UPDATE:
          break;
        case LabelOpType.OP_REMOVE:
          if (labelSources.remove(op.source)) {
            op.source.onLabelRemoved(this);
          } else {
            Logger2.warn("Failed to remove LabelSource: %s", op.source);
          }
          break;
      }
      // Reset clears the source reference before the op goes back to the pool.
      sourceOpPool.release(op.reset());
    }
    pendingOpsSwap.clear();
    int size = labelSources.size();
    for (int i = 0; i < size; ++i) {
      LabelListener entry = labelSources.get(i);
      if (entry instanceof StyleCacheSink) {
        StyleCacheSink view = (StyleCacheSink) entry;
        if (view.getLayer() != LayerType.GMM_INDOOR && view.isActive()) {
          return true;
        }
      }
    }
    return false;
  }

  /** Notifies the rendered listeners that a placement pass has finished. */
  private final void notifyRenderedListeners() {
    // The lock is held while each listener runs, so add and remove calls from other threads wait
    // until every listener has been called.
    synchronized (renderedListeners) {
      for (Callback2 listener : renderedListeners) {
        listener.onLabelsRendered(null);
      }
    }
  }

  /** Removes all label sources. */
  private final void detachLabelSources() {
    // Every source gets onLabelRemoved before both lists are cleared; queued ops are left in
    // pendingOps.
    for (int i = 0, size = labelSources.size(); i < size; ++i) {
      labelSources.get(i).onLabelRemoved(this);
    }
    labelSources.clear();
    indoorSources.clear();
  }

  /** Removes the label sources that report {@code isEnabled}. */
  private final void removeFinishedSources() {
    // Pending ops for enabled sources are discarded first, leaving only ops of sources that are
    // not enabled.
    applyPendingOps();
    AnimationBuilder builder = ImmutableList.builder();
    for (int i = 0, size = labelSources.size(); i < size; ++i) {
      LabelListener layer = labelSources.get(i);
      if (layer.isEnabled()) {
        labelSources.get(i).onLabelRemoved(this);
        builder.add(layer);
      }
    }
    // Removal happens after the loop so iterating by index stays valid.
    ImmutableList removedSources = (ImmutableList) builder.build();
    labelSources.removeAll(removedSources);
    indoorSources.removeAll(removedSources);
  }

  /** Notifies the completion listeners that labeling of the given viewport begins. */
  private final void notifyCompletionListeners(Viewport ctx) {
    ImmutableList listeners;
    synchronized (completionListeners) {
      // Listeners are called from this snapshot without holding the lock, so they may add or
      // remove completion listeners.
      listeners = ImmutableList.copyOf(completionListeners);
    }
    for (int i = 0, size = listeners.size(); i < size; ++i) {
      Dispatcher listener = (Dispatcher) listeners.get(i);
      listener.onLabelingBegin(ctx, touchPolicy);
    }
  }

  /** Records the viewport bounds if they changed; returns whether they did. */
  private final synchronized boolean updateRenderState(Viewport context) {
    // Null bounds count as no change, and equal min and max corners mean unchanged; otherwise a
    // copy is stored and true tells onStyleChanged to request a pass.
    ViewportBounds viewport = context.bounds;
    if (viewport == null) {
      return false;
    }
    ViewportBounds tileViewportBounds = requestState.viewport;
    if (tileViewportBounds != null
        && viewport.getMin().equals(tileViewportBounds.getMin())
        && viewport.getMax().equals(tileViewportBounds.getMax())) {
      return false;
    }
    requestState.viewport = viewport.copy();
    return true;
  }
}
