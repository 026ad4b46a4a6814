/*
 * Observer attached to each incident polyline built by IncidentLayer.buildPolylines. Every
 * emission reports the route with an absent callout to the layer's RouteListener on the layer's
 * executor, and is skipped when no listener is set.
 */
package com.google.android.libraries.navigation.internal.routeoverlay;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.overlay4.BaseObserver;

final class VertexResultCallback extends BaseObserver {
  private final IncidentLayer context;
  private final IconSource route;

  VertexResultCallback(IncidentLayer context, IconSource route) {
    this.context = context;
    this.route = route;
  }

  private final void notifyListener() {
    if (context.listener != null) {
      context.executor.execute(
          () -> {
            // The raw cast lets the shared Absent instance serve as an empty Optional<MapObject>.
            context.listener.onRouteReady(route, (Optional) Absent.INSTANCE);
          });
    }
  }

  @Override
  public final /* synthetic */ void onNext(Object update) {
    notifyListener();
  }
}
