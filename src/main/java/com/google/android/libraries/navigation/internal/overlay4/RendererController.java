/*
 * Returns the view renderer, task runner, proto factory, scheduler, renderer and overlay factory.
 * It also accepts tap dispatches, a tap listener, a marker factory, a mode, padding and a style.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.renderer.RenderLifecycle;

public interface RendererController {
  void dispatchTap(ClickType clickType, LatLng2 position);

  void setStyle(RenderLifecycle style);
  OverlayFactory getTouchState();
  void setTapListener(TapListener tapListener);
  ViewRenderer getViewRenderer();
  TaskRunner getTaskRunner();
  ProtoFactory getProtoFactory();
  Scheduler getScheduler();
  Renderer getRenderer();

  void setMode(int mode);
  void setMarkerFactory(MarkerFactory markerFactory);

  void setPadding(int[] padding);
}
