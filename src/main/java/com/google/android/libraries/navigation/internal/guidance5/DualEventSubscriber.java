/*
 * Routes two event types from an event bus to one WaypointEventListener on the UI thread. register
 * creates two subscriber instances for the same listener, tagged 0 for WaypointEvent and 1 for
 * NavigationEvent, and hands both to the bus in a single register call. dispatch then uses that
 * tag to pick which listener method runs.
 */
package com.google.android.libraries.navigation.internal.guidance5;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.event.NavigationEvent;
import com.google.android.libraries.navigation.internal.event.WaypointEvent;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

public final class DualEventSubscriber<T> extends Subscriber<T> {
    private final int eventKind;

    @Override
    public void dispatch(MarkerInterface markerInterface) {
        // The event object is not passed on, since both listener methods take no arguments, so
        // only the tag decides what runs. Any tag other than 0 or 1 ends in IllegalStateException.
        switch (eventKind) {
            case 0:
                ((WaypointEventListener) target).onWaypointEvent();
                return;
            case 1:
                ((WaypointEventListener) target).onNavigationEvent();
                return;
            default:
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    public static void register(EventBus eventBus, WaypointEventListener subscriber) {
        eq.b builder = new ew.b<>();
        builder.b(WaypointEvent.class, new DualEventSubscriber<>(0, WaypointEvent.class, subscriber, ThreadType.UI_THREAD));
        builder.b(NavigationEvent.class, new DualEventSubscriber<>(1, NavigationEvent.class, subscriber, ThreadType.UI_THREAD));
        eventBus.register(subscriber, (ew) builder.a());
    }

    private DualEventSubscriber(int i, Class<? extends MarkerInterface> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        this.eventKind = i;
    }
}
