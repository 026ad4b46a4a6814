/*
 * Map visitor that turns each visited overlay item and its EntityState into a CameraUpdate2 for
 * the dispatcher. It is added to the item visitors by ListenerRegistry.attachStateListener.
 */
package com.google.android.libraries.navigation.internal.subscriptions;

import com.google.android.libraries.geo.mapcore.api.model.EntityState;
import com.google.android.libraries.navigation.internal.mapevents2.CameraUpdate2;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.overlay4.OverlayItem;
import com.google.android.libraries.navigation.internal.overlay4.PairVisitor;

final class StateListener implements PairVisitor<OverlayItem, EntityState> {
  private final MapEventDispatcher eventSink;

  StateListener(MapEventDispatcher eventSink) {
    this.eventSink = eventSink;
  }

  private final void publishState(
      OverlayItem entity, EntityState state) {
    // Unlike LocationListener2, this passes the item itself with no ClickablePoi wrapper and no
    // tag.
    this.eventSink.dispatchCamera(
        new CameraUpdate2(
            entity,
            SubscriptionManager.buildRequest(
                state.commandHash, state.success, state.eventTemplate, state.codeName)));
  }

  @Override
  public final void accept(OverlayItem entity, EntityState state) {
    publishState(entity, state);
  }

  @Override
  public final boolean test(OverlayItem entity) {
    return true;
  }
}
