package com.google.android.libraries.navigation.internal.subscriptions;

import com.google.android.libraries.geo.mapcore.api.model.EntityState;
import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.mapevents2.CameraUpdate2;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.rz.ClickablePoi;
import com.google.android.libraries.navigation.internal.overlay4.PairVisitor;

/**
 * Map visitor that turns each visited overlay and its EntityState into a CameraUpdate2 and passes
 * it to the dispatcher. ListenerRegistry adds it to the overlay visitors.
 */
final class LocationListener2 implements PairVisitor<Overlay, EntityState> {
  private final MapEventDispatcher eventSink;

  LocationListener2(MapEventDispatcher eventSink) {
    this.eventSink = eventSink;
  }

  private final void publishLocation(
      Overlay entity, EntityState state) {
    this.eventSink.dispatchCamera(
        new CameraUpdate2(
            ClickablePoi.create(
                entity, state.poiInfo, (Optional2) Absent.INSTANCE),
            SubscriptionManager.buildRequest(
                state.commandHash, state.success, state.eventTemplate, state.codeName),
            state.tag));
  }

  @Override
  public final void accept(Overlay entity, EntityState state) {
    publishLocation(entity, state);
  }

  @Override
  public final boolean test(Overlay entity) {
    return true;
  }
}
