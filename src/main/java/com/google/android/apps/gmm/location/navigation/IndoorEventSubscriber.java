/*
 * Bridges the event bus to RouteSnapper's indoor listener. register pairs OtherEvent and
 * ToggleState with one subscriber each, tagged with a kind index and the LOCATION_DISPATCHER
 * thread type, and registers them with the bus together with the listener; handle then uses the
 * index to cast each event and call the matching listener method.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.fj.ToggleState;
import com.google.android.libraries.navigation.internal.other.OtherEvent;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

public final class IndoorEventSubscriber<T> extends Subscriber<T> {
  /**
   * Selects the callback in handle: 0 for OtherEvent, 1 for ToggleState, the only values register
   * passes.
   */
  private final int kind;       

  private IndoorEventSubscriber(int kind, Class<? extends MarkerInterface> cls, T obj, ThreadType threadType) {
    super(cls, obj, threadType);
    this.kind = kind;
  }
  
  @Override
  public final void handle(MarkerInterface event) {
    switch (this.kind) {
        case 0: 
            ((RouteSnapper.IndoorListener)this.target).onOtherEvent((OtherEvent)event);
            break;
        case 1: 
            ((RouteSnapper.IndoorListener)this.target).onIndoorChanged((ToggleState)event);
            break;
        default:
            // Reached only if a subscriber were built with a kind other than 0 or 1.
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  public static void register(EventBus eventBus, RouteSnapper.IndoorListener listener) {
    eq.b builder = new ew.b<>();
    builder.b(OtherEvent.class, new IndoorEventSubscriber<>(0, OtherEvent.class, listener, ThreadType.LOCATION_DISPATCHER));
    builder.b(ToggleState.class, new IndoorEventSubscriber<>(1, ToggleState.class, listener, ThreadType.LOCATION_DISPATCHER));
    eventBus.register(listener, (ew) builder.a());
  }
}
