/*
 * Anchorable overlay that reports anchor changes to an AnchorListener through two flags. pending
 * is set once an anchor provider is attached. visible is set by setAnchor and cleared by stop.
 * While pending, setAnchor only merges the anchor into lastState and tells the listener nothing.
 * reset detaches the provider and, if an anchor was set meanwhile, sends the stored state, then
 * clears pending. stop and setAnchorProvider remove the anchor from the listener only when it was
 * shown directly, that is, visible and not pending.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import static com.google.android.libraries.navigation.internal.abb.Preconditions.checkNotNull;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.labels.LabelModels;
import com.google.android.libraries.navigation.internal.labels.LabelSource;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.overlay4.AnchorProvider;
import com.google.android.libraries.navigation.internal.overlay4.AnchorableOverlay;
import com.google.android.libraries.navigation.internal.overlay4.RenderProtos;
import com.google.android.libraries.navigation.internal.overlay4.ViewRenderer;
import com.google.android.libraries.navigation.internal.style.Callouts;
import com.google.android.libraries.navigation.internal.style.StyleSource;

/** Anchorable overlay that reports its anchor changes to a listener. */
public final class TileRenderTask extends RenderableBase
    implements AnchorableOverlay {
  private final TileStyleHost.AnchorListener listener;
  private boolean pending;
  private boolean visible;

  /**
   * The default instance is the starting point, so the first setAnchor merges into an empty
   * anchor.
   */
  private RenderProtos.Anchor lastState = RenderProtos.Anchor.DEFAULT_INSTANCE;

  @Override
  public final LatLng2 getLocation(){
    // checkNotNull throws when the placement has no anchor point.
    return checkNotNull(model.getPlacement().getAnchorPoint()).location;
  }

  TileRenderTask(StyleSource source, TileStyleHost.ZoomProvider zoomProvider,
      LayerKey layerKey, TileStyleHost.AnchorListener l,
      Overlay proto, Callouts.CalloutRequest req, int index,
      ViewRenderer renderer) {
    super(zoomProvider, layerKey,
        LabelModels.create(proto, req, index, LabelSource.of(source,
        null)), renderer);
    listener = l;
  }

  TileRenderTask(StyleSource source, TileStyleHost.ZoomProvider zoomProvider,
      LayerKey layerKey, TileStyleHost.AnchorListener l, Overlay proto,
      Callouts.CalloutRequest req, int index, ViewRenderer renderer,
      boolean interactive) {
    super(zoomProvider, layerKey, LabelModels.create(
        proto, req, index, LabelSource.of(source, null)),
        renderer, interactive);
    listener = l;
  }

  @Override
  public final void reset() {
    synchronized (this) {
      listener.clearProvider(this);
      // setAnchor skipped the listener while pending, so here the last merged state is sent, but
      // only if an anchor actually arrived.
      if (pending && visible) {
        listener.updateAnchor(this, lastState);
      }
      pending = false;
    }
  }

  @Override
  public final void start() {}

  @Override
  public final void stop() {
    synchronized (this) {
      // While pending the listener never received this anchor, so there is nothing to remove.
      if (!pending && visible) {
        listener.removeAnchor(this);
      }
      visible = false;
    }
    super.stop();
  }

  @Override
  public final void pause() {
    // Any attached provider is detached and its last anchor sent before the superclass pauses.
    reset();
    super.pause();
  }

  @Override
  public final void setAnchorProvider(AnchorProvider anchorProvider) {
    synchronized (this) {
      if (!pending && visible) {
        listener.removeAnchor(this);
      }
      listener.attachProvider(this, anchorProvider);
      // A render is requested while the lock is held, and the deferred mode starts at once.
      owner.requestRender(false);
      pending = true;
    }
  }

  @Override
  public final void setAnchor(RenderProtos.Anchor state) {
    boolean showFinal;
    RenderProtos.Anchor toNotify;
    synchronized (this) {
      // pending is captured under the lock so that the decision made outside it matches the state
      // in which the anchor was merged.
      showFinal = pending;
      // Merges the new anchor into a copy of the last one.
      ar current = lastState;
      ar.b builder = ((ar.b) current.a(ar.g.e, null)).a(current);
      lastState = toNotify = (RenderProtos.Anchor) ((RenderProtos.Anchor.Builder)
          ((RenderProtos.Anchor.Builder) builder).a(state)).p();
      visible = true;
    }
    // The listener is called with the lock released. When pending, the update waits for reset, but
    // a render is still requested either way.
    if (!showFinal) {
      listener.updateAnchor(this, toNotify);
    }
    owner.requestRender(false);
  }
}
