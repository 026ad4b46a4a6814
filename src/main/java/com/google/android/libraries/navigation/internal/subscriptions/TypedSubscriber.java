/*
 * Routes EventBus events to ListenerRegistry handlers through one subscriber class.
 * registerSubscribers builds a map from five event classes to subscribers, each tagged with an
 * integer kind. That map is registered with the bus under the registry object. When an event
 * arrives, dispatch switches on kind to call the matching registry method or renderer handler.
 * Kinds 1 and 4 carry the event itself; the other three ignore it. The TrackingState and
 * LocationEvent subscribers are given ThreadType.UI_THREAD.
 */
package com.google.android.libraries.navigation.internal.subscriptions;

import com.google.android.libraries.navigation.internal.collect.Multimap;
import com.google.android.libraries.navigation.internal.collect.MultimapBuilderHolder;
import com.google.android.libraries.navigation.internal.config.DelegateHolder;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.lifecycle.LifecycleEvent;
import com.google.android.libraries.navigation.internal.location.LocationEvent;
import com.google.android.libraries.navigation.internal.startup.StartupService;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.ti.TrackingState;

public final class TypedSubscriber<T> extends Subscriber<T> {

  // Selects which ListenerRegistry handler this subscriber invokes.
  private final int kind;

  /**
   * Kinds 0 through 4 must line up with the cases in dispatch. Adding an event type means adding
   * both a put here and a case there, or dispatch throws.
   */
  public static void registerSubscribers(EventBus eventBus, ListenerRegistry registry) {
    Multimap.Builder builder = new MultimapBuilderHolder.Builder<>();
    builder.put(LifecycleEvent.class, new TypedSubscriber<>(0, LifecycleEvent.class, registry));
    builder.put(TrackingState.class, new TypedSubscriber<>(1, TrackingState.class, registry, ThreadType.UI_THREAD));
    builder.put(StartupService.class, new TypedSubscriber<>(2, StartupService.class, registry));
    builder.put(DelegateHolder.class, new TypedSubscriber<>(3, DelegateHolder.class, registry));
    builder.put(LocationEvent.class, new TypedSubscriber<>(4, LocationEvent.class, registry, ThreadType.UI_THREAD));
    // Registered under the registry object, which is what SubscriptionManager.unsubscribe later
    // passes to eventBus.unregister.
    eventBus.register(registry, (MultimapBuilderHolder) builder.build());
  }

  /**
   * Private, so subscribers are created only by registerSubscribers; this form passes no thread
   * type to Subscriber.
   */
  private TypedSubscriber(int kind, Class<? extends MarkerInterface> eventType, T target) {
    super(eventType, target);
    this.kind = kind;
  }

  /**
   * Same as above but passes a thread type to Subscriber, used here for the two UI-thread
   * subscribers.
   */
  private TypedSubscriber(int kind, Class<? extends MarkerInterface> eventType, T target, ThreadType threadType) {
    super(eventType, target, threadType);
    this.kind = kind;
  }

  @Override
  public final void dispatch(MarkerInterface event) {
    // kind is fixed at construction. Any value outside 0 to 4 reaches the default branch and
    // throws IllegalStateException.
    switch (this.kind) {
      default:
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
      case 0:
        /* Handler for com.google.android.libraries.navigation.internal.lifecycle.LifecycleEvent */
        ((ListenerRegistry) this.target).renderer.handleLifecycleEvent();
        break;
      case 1:
        /* Handler for com.google.android.libraries.navigation.internal.ti.TrackingState */
        ((ListenerRegistry) this.target).handleUpdate(
            (TrackingState) event
        );
        break;
      case 2:
        /* Handler for com.google.android.libraries.navigation.internal.startup.StartupService */
        ((ListenerRegistry) this.target).renderer.handleStartup();
        break;
      case 3:
        /* Handler for com.google.android.libraries.navigation.internal.config.DelegateHolder */
        ((ListenerRegistry) this.target).renderer.handleDelegateChange();
        break;
      case 4:
        /* Handler for com.google.android.libraries.navigation.internal.location.LocationEvent */
        ((ListenerRegistry) this.target).onLoaded(
            (LocationEvent) event
        );
        break;
    }
  }
}
