/*
 * Connects an EventLogger.EventHandler to an event bus: register wraps the handler in a subscriber
 * keyed by the class na.j, and each call to a on that subscriber forwards the event to the
 * handler's onEvent.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.jm.e;

public final class GeneratedEventSubscriber<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
    private final int incompleteSwitch;

    private GeneratedEventSubscriber(int dispatchingClass, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass, T subscriber) {
        super(eventClass, subscriber);
        this.incompleteSwitch = 0;
    }

    /**
     * Casts the inherited field a to EventLogger.EventHandler and the event to na.j; a value of
     * another type throws ClassCastException.
     */
    @Override
    public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
        if (this.incompleteSwitch != 0) {
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
        ((EventLogger.EventHandler) this.a).onEvent((com.google.android.libraries.navigation.internal.na.j) event);
    }

    public static void register(e eventBus, EventLogger.EventHandler eventHandler) {
        // The multimap holds one entry, na.j.class mapped to the new subscriber, and eventBus.a
        // receives the handler itself alongside it; each register call builds a fresh subscriber.
        eq.b builder = new ew.b<>();
        GeneratedEventSubscriber<EventLogger.EventHandler> eventLoggerSubscriber = new GeneratedEventSubscriber<>(0, com.google.android.libraries.navigation.internal.na.j.class, eventHandler);
        builder.b(com.google.android.libraries.navigation.internal.na.j.class, eventLoggerSubscriber);
        ew newMultimap = (ew) builder.a();
        eventBus.a(eventHandler, newMultimap);
    }
}
