/*
 * Bus subscriber that dispatches three event types to a NavEventHandler by a fixed integer index.
 * register creates one subscriber per event class and passes ThreadType.UI_THREAD for each: 0 for
 * RouteStepEvent, 1 for NavigationPauseEvent and 2 for ConnectionEvent. It then hands the
 * class-to-subscriber multimap to EventBus.register, keyed by the handler. When the bus delivers
 * an event, handle switches on the index, casts the event and calls the matching handler method.
 */
package com.google.android.libraries.navigation.internal.navnotification;

import com.google.android.libraries.navigation.internal.collect.Multimap;
import com.google.android.libraries.navigation.internal.collect.MultimapBuilderHolder;
import com.google.android.libraries.navigation.internal.connection.ConnectionEvent;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.navevents.NavigationPauseEvent;
import com.google.android.libraries.navigation.internal.routeevents.RouteStepEvent;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

public final class EventSubscriber<T> extends Subscriber<T> {
    /**
     * Selects the branch in handle, so it must match the number that register assigns to each
     * event class.
     */
    private final int index;

    private EventSubscriber(int index, Class<? extends MarkerInterface> eventClass, T target, ThreadType threadType) {
        super(eventClass, target, threadType);
        this.index = index;
    }

    @Override
    public final void handle(MarkerInterface markerInterface) {
        switch (this.index) {
            case 0:
                RouteStepEvent routeStepEvent = (RouteStepEvent) markerInterface;
                ((NavEventHandler) this.target).forwardRouteUpdate(routeStepEvent);
                return;
            case 1:
                NavigationPauseEvent pauseEvent = (NavigationPauseEvent) markerInterface;
                ((NavEventHandler) this.target).onPauseStateChanged(pauseEvent);
                return;
            case 2:
                // The ConnectionEvent's contents are not read: any connection event triggers
                // resetAll.
                ConnectionEvent connectionEvent = (ConnectionEvent) markerInterface;
                ((NavEventHandler) this.target).resetAll();
                return;
            // Reached only if an index outside 0 to 2 is constructed; register does not create
            // one.
            default:
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    public static void register(EventBus eventBus, NavEventHandler handler) {
        Multimap.Builder builder = new MultimapBuilderHolder.Builder<>();
        builder.put(RouteStepEvent.class, new EventSubscriber<>(0, RouteStepEvent.class, handler, ThreadType.UI_THREAD));
        builder.put(NavigationPauseEvent.class, new EventSubscriber<>(1, NavigationPauseEvent.class, handler, ThreadType.UI_THREAD));
        builder.put(ConnectionEvent.class, new EventSubscriber<>(2, ConnectionEvent.class, handler, ThreadType.UI_THREAD));
        eventBus.register(handler, (MultimapBuilderHolder) builder.build());
    }
}
