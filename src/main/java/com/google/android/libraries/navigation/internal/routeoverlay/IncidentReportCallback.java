/*
 * Observer that resolves a RatedPoi from the snapshot's config and position and the location of
 * each emitted OverlayItem; nothing happens when no POI results. With the snapshot enabled, it
 * posts a CameraUpdate2 for the POI to the session context, but only when the incident type counts
 * as supported. With the snapshot disabled, it posts an object event for the item and route, then
 * dispatches a ProviderHolder for the route to the navigator.
 */
package com.google.android.libraries.navigation.internal.routeoverlay;

import com.google.android.libraries.navigation.internal.mapevents2.CameraUpdate2;
import com.google.android.libraries.navigation.internal.mapevents2.ObjectEventFactory;
import com.google.android.libraries.navigation.internal.guidance2.MetricsRecorder;
import com.google.android.libraries.navigation.internal.rz.RatedPoi;
import com.google.android.libraries.navigation.internal.overlay4.BaseObserver;
import com.google.android.libraries.navigation.internal.overlay4.OverlayItem;
import com.google.android.libraries.navigation.internal.routesegments.ProviderHolder;

final class IncidentReportCallback extends BaseObserver {
  private final DirectionsCallouts callouts;
  private final RouteSnapshot snapshot;

  IncidentReportCallback(DirectionsCallouts callouts, RouteSnapshot snapshot) {
    this.callouts = callouts;
    this.snapshot = snapshot;
  }

  private final void handleResult(OverlayItem tile) {
    RatedPoi poi =
        RatedPoi.create(this.snapshot.config, this.snapshot.position, tile.getLocation());
    if (poi != null) {
      if (this.snapshot.enabled) {
        // forNumber can return null for an unmapped number, which the check below treats as
        // INCIDENT_OTHER.
        MetricsRecorder report = MetricsRecorder.forNumber(this.snapshot.config.incidentType);
        if (DirectionsCallouts.isSupportedIncident(
            report == null ? MetricsRecorder.INCIDENT_OTHER : report)) {
          DirectionsCallouts.getSessionContext(this.callouts).post(new CameraUpdate2(poi, "", ""));
          return;
        }
      } else {
        DirectionsCallouts.getSessionContext(this.callouts)
            .post(
                ObjectEventFactory.INSTANCE.create(
                    tile.getEvent(), DirectionsCallouts.getRoute(this.callouts)));
        DirectionsCallouts.getNavigator(this.callouts)
            .dispatch(new ProviderHolder(DirectionsCallouts.getRoute(this.callouts)));
      }
    }
  }

  @Override
  public final /* synthetic */ void onNext(Object obj) {
    handleResult((OverlayItem) obj);
  }
}
