/*
 * Connects an EventBus to a GuidanceListener. register builds sixteen binders, one for each event
 * class, tags each with an index from 0 to 15 and sets it to run on the NAVIGATION_INTERNAL thread
 * type. It stores them in a list multimap keyed by event class and registers that map under the
 * listener. On delivery, deliver switches on the index, casts the target to GuidanceListener and
 * the event to the type paired with that index, then calls the matching listener method. The index
 * and class given together in register must stay paired, because deliver casts by index alone; a
 * mismatch fails with ClassCastException at delivery time. Speed, traffic, app-state and
 * prompt-reset events are cast but not passed to their handlers.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.announcements.AnnouncementEvent;
import com.google.android.libraries.navigation.internal.appstate.AppStateEvent;
import com.google.android.libraries.navigation.internal.collect.ListMultimap;
import com.google.android.libraries.navigation.internal.collect.Multimap;
import com.google.android.libraries.navigation.internal.device.DeviceEvent;
import com.google.android.libraries.navigation.internal.display.DisplayEvent;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.events.Subscriber;
import com.google.android.libraries.navigation.internal.navstate.NavStateEvent;
import com.google.android.libraries.navigation.internal.listeners2.NoOpListener;
import com.google.android.libraries.navigation.internal.listeners2.SpeedListener;
import com.google.android.libraries.navigation.internal.listeners2.TrafficListener;
import com.google.android.libraries.navigation.internal.progress.ProgressEvent;
import com.google.android.libraries.navigation.internal.progress.SignalEvent;
import com.google.android.libraries.navigation.internal.prompts.PromptEvent;
import com.google.android.libraries.navigation.internal.prompts.PromptResetEvent;
import com.google.android.libraries.navigation.internal.routing.RouteChangeEvent;
import com.google.android.libraries.navigation.internal.sessionevents.SessionProgressEvent;
import com.google.android.libraries.navigation.internal.sessionevents.SessionStateEvent;
import com.google.android.libraries.navigation.internal.sessionevents.SessionUpdateEvent;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

/**
 * Binding for a single guidance event subscriber. Delivers each event kind to the matching
 * {@link GuidanceListener} method.
 */
public final class EventSubscriberBinder<T> extends Subscriber<T> {

  /**
   * Selects the branch in deliver. Only register sets it, always to a value from 0 to 15 that
   * matches the event class passed alongside it.
   */
  private final int kind;

  /**
   * The constructor is private, so every instance comes from register, which keeps kind and event
   * class consistent.
   */
  private EventSubscriberBinder(
      int kind, Class<? extends MarkerInterface> eventType, T obj, ThreadType threadType) {
    // The superclass keeps obj as the target that deliver later casts to GuidanceListener.
    super(eventType, obj, threadType);
    this.kind = kind;
  }

  @Override
  public final void deliver(MarkerInterface mib) {
    switch (kind) {
      case 0: {
        GuidanceListener listener = (GuidanceListener) target;
        // The cast still checks the event's runtime type even though handleSpeed takes no
        // argument.
        SpeedListener event = (SpeedListener) mib;
        listener.handleSpeed();
        return;
      }
      case 1: {
        GuidanceListener listener = (GuidanceListener) target;
        RouteChangeEvent event = (RouteChangeEvent) mib;
        listener.onRouteChange(event);
        return;
      }
      case 2: {
        GuidanceListener listener = (GuidanceListener) target;
        SignalEvent event = (SignalEvent) mib;
        listener.onSignal(event);
        return;
      }
      case 3: {
        GuidanceListener listener = (GuidanceListener) target;
        ProgressEvent event = (ProgressEvent) mib;
        listener.onProgress(event);
        return;
      }
      case 4: {
        GuidanceListener listener = (GuidanceListener) target;
        TrafficListener event = (TrafficListener) mib;
        listener.handleTraffic();
        return;
      }
      case 5: {
        GuidanceListener listener = (GuidanceListener) target;
        DeviceEvent event = (DeviceEvent) mib;
        listener.onDeviceEvent(event);
        return;
      }
      case 6: {
        GuidanceListener listener = (GuidanceListener) target;
        AnnouncementEvent event = (AnnouncementEvent) mib;
        listener.onAnnouncement(event);
        return;
      }
      case 7: {
        GuidanceListener listener = (GuidanceListener) target;
        PromptEvent event = (PromptEvent) mib;
        listener.onPrompt(event);
        return;
      }
      case 8: {
        GuidanceListener listener = (GuidanceListener) target;
        NoOpListener event = (NoOpListener) mib;
        // Calls refresh on the GuidanceListener's own listener field rather than a handler method
        // on the GuidanceListener itself.
        listener.listener.refresh();
        return;
      }
      case 9: {
        GuidanceListener listener = (GuidanceListener) target;
        SessionUpdateEvent event = (SessionUpdateEvent) mib;
        listener.onSessionUpdate(event);
        return;
      }
      case 10: {
        GuidanceListener listener = (GuidanceListener) target;
        AppStateEvent event = (AppStateEvent) mib;
        listener.handleAppState();
        return;
      }
      case 11: {
        GuidanceListener listener = (GuidanceListener) target;
        PromptResetEvent event = (PromptResetEvent) mib;
        listener.handlePromptReset();
        return;
      }
      case 12: {
        GuidanceListener listener = (GuidanceListener) target;
        DisplayEvent event = (DisplayEvent) mib;
        listener.onDisplayEvent(event);
        return;
      }
      case 13: {
        GuidanceListener listener = (GuidanceListener) target;
        SessionStateEvent event = (SessionStateEvent) mib;
        listener.onSessionState(event);
        return;
      }
      case 14: {
        GuidanceListener listener = (GuidanceListener) target;
        SessionProgressEvent event = (SessionProgressEvent) mib;
        listener.onSessionProgress(event);
        return;
      }
      case 15: {
        GuidanceListener listener = (GuidanceListener) target;
        NavStateEvent event = (NavStateEvent) mib;
        listener.onNavState(event);
        return;
      }
      default:
        // Reached only when kind lies outside 0 to 15, which register never produces.
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }

  }

  /**
   * Registers one binder per event class for this subscriber. All sixteen go to the bus in a
   * single register call.
   */
  public static void register(
      EventBus eventBus, GuidanceListener subscriber) {
    Multimap.Builder<Class<? extends MarkerInterface>, Subscriber<?>> builder =
      new ListMultimap.Builder<>();
    // For example, index 0 is paired with SpeedListener.class, so a SpeedListener event lands in
    // case 0 and calls handleSpeed.
    builder
        .put(SpeedListener.class,
      new EventSubscriberBinder<>(
              0, SpeedListener.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(RouteChangeEvent.class,
      new EventSubscriberBinder<>(
              1, RouteChangeEvent.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(SignalEvent.class,
      new EventSubscriberBinder<>(
              2, SignalEvent.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(ProgressEvent.class,
      new EventSubscriberBinder<>(
              3, ProgressEvent.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(TrafficListener.class,
      new EventSubscriberBinder<>(
              4, TrafficListener.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(DeviceEvent.class,
      new EventSubscriberBinder<>(
              5, DeviceEvent.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(AnnouncementEvent.class,
      new EventSubscriberBinder<>(
              6, AnnouncementEvent.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(PromptEvent.class,
      new EventSubscriberBinder<>(
              7, PromptEvent.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(NoOpListener.class,
      new EventSubscriberBinder<>(
              8, NoOpListener.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(SessionUpdateEvent.class,
      new EventSubscriberBinder<>(
              9, SessionUpdateEvent.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(AppStateEvent.class,
      new EventSubscriberBinder<>(
              10, AppStateEvent.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(PromptResetEvent.class,
      new EventSubscriberBinder<>(
              11, PromptResetEvent.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(DisplayEvent.class,
      new EventSubscriberBinder<>(
              12, DisplayEvent.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(SessionStateEvent.class,
      new EventSubscriberBinder<>(
              13, SessionStateEvent.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(SessionProgressEvent.class,
      new EventSubscriberBinder<>(
              14, SessionProgressEvent.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    builder
        .put(NavStateEvent.class,
      new EventSubscriberBinder<>(
              15, NavStateEvent.class, subscriber, ThreadType.NAVIGATION_INTERNAL));
    // The built multimap is raw-cast to ListMultimap for the bus and filed under the subscriber
    // object.
    eventBus.register(subscriber, (ListMultimap) builder.build());
  }
}
