/*
 * Connects a ProviderEventListener to an event bus so that ProviderHolder events reach it on the
 * UI thread. register builds one subscriber tagged 0 for ProviderHolder and hands it to the bus.
 * dispatch casts the incoming event to ProviderHolder and passes it to onProviderEvent.
 */
package com.google.android.libraries.navigation.internal.guidance5;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.routesegments.ProviderHolder;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

public final class UiEventSubscriber<T> extends Subscriber<T> {
    private final int eventKind;

    @Override
    public void dispatch(MarkerInterface markerInterface) {
        // Unlike DualEventSubscriber, this class forwards the event itself. Because the
        // constructor always sets the tag to 0, the default branch is never reached.
        switch (eventKind) {
            case 0:
                ((ProviderEventListener) target).onProviderEvent((ProviderHolder) markerInterface);
                return;
            default:
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    public static void register(EventBus eventBus, ProviderEventListener subscriber) {
        eq.b builder = new ew.b<>();
        builder.b(ProviderHolder.class, new UiEventSubscriber<>(0, ProviderHolder.class, subscriber, ThreadType.UI_THREAD));
        eventBus.register(subscriber, (ew) builder.a());
    }

    // The kind argument is ignored: this subscriber only handles a single event type.
    private UiEventSubscriber(int i, Class<? extends MarkerInterface> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        this.eventKind = 0;
    }
}
