/*
 * Observer attached to each callout line built by IncidentLayer.buildRoute. On every emission it
 * passes the route and the line's current object to the layer's RouteListener. The call runs on
 * the layer's executor and is skipped when no listener is set.
 */
package com.google.android.libraries.navigation.internal.routeoverlay;

import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.overlay4.BaseObserver;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

final class RouteResultCallback extends BaseObserver {
  private final IncidentLayer context;
  private final IconSource route;
  private final InteractiveOverlay result;

  RouteResultCallback(IncidentLayer context, IconSource route, InteractiveOverlay result) {
    this.context = context;
    this.route = route;
    this.result = result;
  }

  private final void notifyListener() {
    if (this.context.listener != null) {
      context.executor.execute(
          () -> {
            // currentObject is read when the task runs on the executor, not at the moment of
            // emission.
            this.context.listener.onRouteReady(this.route, this.result.currentObject());
          });
    }
  }

  @Override
  public final /* synthetic */ void onNext(Object obj) {
    notifyListener();
  }
}
