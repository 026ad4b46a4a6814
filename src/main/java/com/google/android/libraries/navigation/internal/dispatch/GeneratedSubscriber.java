/*
 * Connects a UserEventReporter.EventListener to an EventBus for Event messages. subscribe maps
 * Event.class to one GeneratedSubscriber that wraps the listener, then registers the listener with
 * that map. The bus then calls handle, which casts its target back to the listener and passes the
 * message to onEvent.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.analytics.Event;
import com.google.android.libraries.navigation.internal.collections.Multimap;
import com.google.android.libraries.navigation.internal.collections.MultimapBuilderHolder;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

public final class GeneratedSubscriber<T> extends Subscriber<T> {
   private final int switchIndex;

    private GeneratedSubscriber(int index, Class<? extends MarkerInterface> cls, T t) {
        super(cls, t);
        this.switchIndex = 0;
    }

    @Override
    public final void handle(MarkerInterface markerInterface) {
        // Only switch index 0 has a dispatch case; any other value throws IllegalStateException
        // instead of delivering the event.
        if (this.switchIndex != 0) {
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
        ((UserEventReporter.EventListener) this.target).onEvent((Event) markerInterface);
    }

    public static void subscribe(EventBus eventBus, UserEventReporter.EventListener listener) {
        MultimapBuilderHolder.Builder builder = new Multimap.Builder<>();
        builder.put(Event.class, new GeneratedSubscriber<>(0, Event.class, listener));
        eventBus.register(listener, (Multimap) builder.build());
    }
}
