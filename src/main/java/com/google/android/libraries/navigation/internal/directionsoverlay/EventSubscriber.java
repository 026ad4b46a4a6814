/*
 * Binds a DirectionsOverlayManager's event handlers to an EventBus. register builds one subscriber
 * per event class, tags each with an integer dispatch type, and hands the multimap to the bus
 * keyed by the manager. When the bus delivers an event, dispatch switches on that tag and calls
 * setStyle for a RouteStyle or setMapState for a MapState on the target. Both subscribers ask for
 * the UI thread.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import com.google.android.libraries.navigation.internal.collect.Multimap;
import com.google.android.libraries.navigation.internal.collect.MultimapBuilderHolder;
import com.google.android.libraries.navigation.internal.directions.RouteStyle;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.location.MapState;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

/**
 * Generated implementation of {@link Subscriber}
 * that links the annotated methods to the {@link EventBus}.
 */
public final class EventSubscriber<T> extends Subscriber<T> {
  /**
   * Selects the handler in dispatch: 0 calls setStyle and 1 calls setMapState. It must match the
   * event class the subscriber was registered under, because dispatch casts the event without
   * checking it.
   */
  private final int dispatchType;

  private EventSubscriber(
      int dispatchType, Class<? extends MarkerInterface> type, T target, ThreadType threadType) {
    super(type, target, threadType);
    this.dispatchType = dispatchType;
  }

  @Override
  public void dispatch(MarkerInterface event) {
    switch (dispatchType) {
      case 0:
        ((DirectionsOverlayManager) target).setStyle((RouteStyle) event);
        return;
      case 1:
        ((DirectionsOverlayManager) target).setMapState((MapState) event);
        return;
      // register only creates tags 0 and 1, so any other tag means the switch and register
      // disagree.
      default:
        throw new IllegalStateException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  /** Registers each of the annotated methods in an object to the EventBus instance. */
  public static void register(EventBus bus, DirectionsOverlayManager obj) {
    MultimapBuilderHolder.Builder subscribers = new Multimap.Builder<>();
    subscribers.put(
        RouteStyle.class,
        new EventSubscriber<DirectionsOverlayManager>(
            0, RouteStyle.class, obj, ThreadType.UI_THREAD));
    subscribers.put(
        MapState.class,
        new EventSubscriber<DirectionsOverlayManager>(
            1, MapState.class, obj, ThreadType.UI_THREAD));
    bus.register(obj, (Multimap) subscribers.build());
  }
}
