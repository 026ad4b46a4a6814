/*
 * Forwards each route-selection event from MediaRouter to the MediaRouteController that created
 * it, which advances its switch-and-restore state; no other callback is overridden.
 */
package com.google.android.libraries.navigation.internal.tts2;

import androidx.mediarouter.media.MediaRouter;

/** MediaRouter callbacks. */
final class MediaRouteCallback extends MediaRouter.Callback {
  private final MediaRouteController controller;

  MediaRouteCallback(MediaRouteController controller) {
    this.controller = controller;
  }

  @Override
  public final void onRouteSelected(
      MediaRouter mediaRouter, MediaRouter.RouteInfo route, int reason) {
    controller.onRouteSelected(route);
  }
}
