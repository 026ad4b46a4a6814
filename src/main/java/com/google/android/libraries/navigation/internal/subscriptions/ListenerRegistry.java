/*
 * Holds the listener targets behind SubscriptionManager's subscription. TypedSubscriber calls
 * handleUpdate and onLoaded, and calls the renderer's own handlers, when bus events arrive. The
 * attach methods add map visitors that turn overlay and item state into dispatched camera updates.
 * detach removes those visitors again.
 */
package com.google.android.libraries.navigation.internal.subscriptions;

import com.google.android.libraries.geo.mapcore.api.model.EntityState;
import com.google.android.libraries.navigation.internal.features.FeatureFlags;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.location.LocationEvent;
import com.google.android.libraries.navigation.internal.location.LocationState;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.overlay4.OverlayItem;
import com.google.android.libraries.navigation.internal.overlay4.PairVisitor;
import com.google.android.libraries.navigation.internal.overlay4.ViewRenderer;
import com.google.android.libraries.navigation.internal.ti.TrackingState;

final class ListenerRegistry {

  /**
   * Public because TypedSubscriber's dispatch calls handler methods on it directly.
   */
  public final FeatureFlags renderer;

  /**
   * Starts as the renderer's default callback, so detach always has a non-null visitor to remove
   * even if attachLocationListener never ran.
   */
  private PairVisitor<Overlay, EntityState> locationListener;

  /**
   * Stays null until attachStateListener runs, which is why detach checks it before removing.
   */
  private PairVisitor<OverlayItem, EntityState> stateListener;

  public ListenerRegistry(FeatureFlags renderer) {
    this.locationListener = ViewRenderer.DEFAULT_CALLBACK;
    this.renderer = renderer;
  }

  final void detach() {
    this.renderer.mapView().visitors().removeOverlayVisitor(this.locationListener);
    if (this.stateListener != null) {
      this.renderer.mapView().visitors().removeItemVisitor(this.stateListener);
    }
  }

  public final void onLoaded(LocationEvent state) {
    // Casts the event payload to LocationState, so a payload of any other type throws
    // ClassCastException here.
    this.renderer.setLocationState((LocationState) state.getPayload());
  }


  public final void handleUpdate(
      TrackingState mapState) {
    this.renderer.setTrackingMode(mapState.mode);
  }

  final void attachStateListener(MapEventDispatcher eventSink) {
    // Overwrites any earlier listener, so detach removes only the most recently attached one.
    this.stateListener = new StateListener(eventSink);
    this.renderer.mapView().visitors().addItemVisitor(this.stateListener);
  }

  final void attachLocationListener(MapEventDispatcher eventSink) {
    this.locationListener = new LocationListener2(eventSink);
    this.renderer.mapView().visitors().addOverlayVisitor(this.locationListener);
  }
}
