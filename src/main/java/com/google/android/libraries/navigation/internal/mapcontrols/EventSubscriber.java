/*
 * Connects a TileStyleHost to an EventBus so that ProviderHolder events reach the host's
 * onProviderEvent method. registerSubscriber builds a one-entry mapping from the ProviderHolder
 * event class to a subscriber that wraps the host, tagged with ThreadType.UI_THREAD. It then
 * registers that mapping under the host. When the bus calls dispatch, the subscriber casts its
 * target and the event and forwards the call.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.collections.BaseMapping;
import com.google.android.libraries.navigation.internal.collections.Mapping;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.mapevents2.ProviderHolder;

public final class EventSubscriber<T> extends Subscriber<T> {
    private final int handlerIndex;

    private EventSubscriber(int i, Class<? extends MarkerInterface> cls, T obj, ThreadType threadType) {
        super(cls, obj, threadType);
        handlerIndex = 0;
    }

    @Override
    public final void dispatch(MarkerInterface markerInterface) {
        if (handlerIndex != 0) {
            // Index 0 is the only routed case; any other value throws rather than silently
            // dropping the event.
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
        ((TileStyleHost) this.target).onProviderEvent((ProviderHolder) markerInterface);
    }

    public static void registerSubscriber(EventBus eventBus, TileStyleHost tileStyleHost) {
        BaseMapping.Builder builder = new Mapping.Builder<>();
        builder.put(ProviderHolder.class,
                new EventSubscriber<>(0, ProviderHolder.class, tileStyleHost, ThreadType.UI_THREAD));
        eventBus.register(tileStyleHost, (Mapping) builder.build());
    }
}
