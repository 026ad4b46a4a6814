/*
 * Implements a route overlay backed by a LabelStyle, which supplies its style, its layout and, as
 * payload, that same layout message; the location is always the fixed point (0, 0). Lifecycle
 * calls drive two registrations: show and update register it with and unregister it from the
 * ViewRenderer, while pause and resume detach it from and attach it to the registry owner through
 * queueOrRun. When constructed with sync, the constructor starts loading the style and flushes
 * once loading completes. Feature and data sources are volatile and are read back as Optional,
 * which is absent while unset.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.features.StyleSource;
import com.google.android.libraries.navigation.internal.labels.LabelStyle;
import com.google.android.libraries.navigation.internal.labels.StyleData;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.mapoverlays.RouteOverlay;
import com.google.android.libraries.navigation.internal.protobuf.MessageLite;
import com.google.android.libraries.navigation.internal.overlay4.ClickType;
import com.google.android.libraries.navigation.internal.overlay4.ViewRenderer;

/** Base route overlay built from a label style and registered with its owner. */
class RenderableBase extends AbstractDispatcher implements RouteOverlay {

  public final RenderableRegistry.Owner owner;
  public final LabelStyle model;
  private final ViewRenderer renderer;
  /**
   * Volatile because the setters and the Optional getters may run on different threads; null means
   * absent.
   */
  private volatile StyleSource patternData;
  private volatile StyleData styleData;
  private static final LatLng2 ORIGIN = new LatLng2(0, 0);
  @Override public LatLng2 getLocation() { return ORIGIN; }
  @Override public LabelStyle getStyle() { return model; }
  @Override public Optional<StyleSource> getFeatureSource() { return Optional.fromNullable(patternData); }
  @Override public Optional<StyleData> getDataSource() { return Optional.fromNullable(styleData); }
  public Overlay getLayout() { return model.getRawKey(); }
  @Override public MessageLite getPayload() { return getLayout(); }

  RenderableBase(RenderableRegistry.Owner owner, StyleLoader resolver, LabelStyle model, ViewRenderer handler) {
    // The short constructor always starts style loading.
    this(owner, resolver, model, handler, true);
  }

  /** Creates a new instance; when sync is set, flushes once the style has loaded. */
  protected RenderableBase(RenderableRegistry.Owner owner, StyleLoader resolver, LabelStyle model, ViewRenderer handler, boolean sync) {
    super(null);
    this.owner = owner;
    this.model = model;
    this.renderer = handler;
    if (sync) {
      ListenableFuture<?> task = resolver.load(model);
      if (task != null) {
        // DirectExecutor runs flush on whichever thread completes the load, or immediately if it
        // has already finished.
        task.addListener(this::flush, DirectExecutor.INSTANCE);
      } else {
        // With no future there is nothing to wait for, so the inherited drained flag is set
        // directly. With sync false, neither branch runs.
        drained = true;
      }
    }
  }

  @Override
  public void start() {}

  @Override
  public void show() {
    renderer.register(this);
  }

  @Override
  public void stop() {
    // Sets paused and clears pending work under one lock, the same one isVisible takes.
    synchronized (this) {
      paused = true;
      clearPending();
    }
  }

  @Override
  public void pause() {
    // Detaching is routed through queueOrRun; resume undoes it by attaching via scheduleCleanup.
    queueOrRun(() -> owner.detach(this));
  }

  @Override
  public void resume() {
    scheduleCleanup();
  }

  @Override
  protected final void onEvent(ClickType probe) {
    dispatchEvent(probe, this);
  }

  @Override
  public void setStyle(StyleSource pattern) { patternData = pattern; }

  @Override
  public void setData(StyleData data) { styleData = data; }

  @Override
  public void update() {
    renderer.unregister(this);
  }

  /**
   * Synchronized so the active check sees stop's changes consistently.
   */
  @Override
  public synchronized boolean isVisible() { return isActive(); }

  /**
   * Returns queueOrRun's result; resume discards it.
   */
  protected final boolean scheduleCleanup() {
    return queueOrRun(() -> owner.attach(this));
  }
}
