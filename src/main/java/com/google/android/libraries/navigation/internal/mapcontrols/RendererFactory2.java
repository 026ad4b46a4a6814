/*
 * Builds the rendering pieces for client overlays from shared map services: one render task per
 * overlay, an ordered layer per subscriber, and a new tinted render context on each request. Every
 * render task receives the tile store and its tiles, the drawer, the pin task queue, the event
 * dispatcher, the viewport and the screen density. The layer's place relative to labels and
 * callouts comes from the draw mode in the subscriber's style.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import android.content.Context;

import com.google.android.libraries.geo.mapcore.api.model.MapModel;
import com.google.android.libraries.geo.mapcore.renderer.ClientInjectedAreaOrder;
import com.google.android.libraries.geo.mapcore.renderer.ClientInjectedDrawOrder;
import com.google.android.libraries.geo.mapcore.renderer.DrawOrderable;
import com.google.android.libraries.geo.mapcore.renderer.Surface2;
import com.google.android.libraries.geo.mapcore.renderer.TintedRenderable;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.linestyle.StyleController;
import com.google.android.libraries.navigation.internal.overlay4.Overlay;
import com.google.android.libraries.navigation.internal.overlay4.OverlayCollection;
import com.google.android.libraries.navigation.internal.mappin.PinTaskQueue;
import com.google.android.libraries.navigation.internal.mapoverlays.OverlayPolicy;
import com.google.android.libraries.navigation.internal.style.IconFeature;
import com.google.android.libraries.navigation.internal.style.LabelStyleExtensions;

final class RendererFactory2 implements ClientOverlay.Factory {
  private final TileStore tileStore;
  private final Surface2 drawer;
  private final PinTaskQueue scene;
  private final MapEventDispatcher labelManager;
  private final Viewport cameraState;
  private final Context context;

  /**
   * Keeps references to the services that every created task shares; none of them are checked for
   * null here.
   */
  RendererFactory2(TileStore tileStore, Surface2 drawer, PinTaskQueue scene, MapEventDispatcher labelManager,
                   Viewport cameraState, Context context) {
    this.tileStore = tileStore;
    this.drawer = drawer;
    this.scene = scene;
    this.labelManager = labelManager;
    this.cameraState = cameraState;
    this.context = context;
  }

  @Override
  public final OverlayCollection createRenderTask(Overlay overlay, OverlayPolicy policy,
                                                  MapModel model, StyleController styleController) {
    return new LogEventWrapper(tileStore, tileStore.tiles, drawer, scene, labelManager, cameraState,
        context.getResources().getDisplayMetrics().density,
        styleController, overlay, policy, model);
  }

  @Override
  public final ClientOverlay.OrderedLayer createLayerWithOrder(ClientOverlay subscriber, IconFeature style) {
    DrawOrderable order = ClientInjectedDrawOrder.CLIENT_INJECTED_DRAW_ORDER;
    // Without a style the default draw mode decides the order.
    int ordinal = (style != null ? style.displayMode : LabelStyleExtensions.DrawMode.DEFAULT).ordinal();
    // Depends on the declaration order of DrawMode. Ordinal 1 places the layer above labels,
    // ordinal 2 above labels and callouts, and any other ordinal keeps the client-injected draw
    // order. Reordering the enum constants changes which order is picked.
    if (ordinal != 1) {
      if (ordinal == 2) {
        order = ClientInjectedAreaOrder.CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS;
      }
    } else {
      order = ClientInjectedAreaOrder.CLIENT_INJECTED_AREAS_ABOVE_LABELS;
    }
    return new ClientOverlay.OrderedLayer(subscriber, order);
  }

  @Override
  public final TintedRenderable createRenderContext() {
    // Each call returns a new instance, so callers never share a render context.
    return new TintedRenderable();
  }
}
