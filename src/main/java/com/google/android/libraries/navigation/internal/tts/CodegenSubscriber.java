/*
 * Connects LocationEntryWriter to the EventBus. register maps BusEvent to one subscriber wrapping
 * the writer, and dispatch casts the target and event and calls onEvent. The constructor fixes
 * switchState at 0 whatever its int argument, so dispatch takes the onEvent branch.
 */
package com.google.android.libraries.navigation.internal.tts;

import com.google.android.libraries.navigation.internal.collect.MultimapBuilderHolder;
import com.google.android.libraries.navigation.internal.collect.Multimap;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.events.BusEvent;

public final class CodegenSubscriber<T> extends Subscriber<T> {
    private final int switchState;

    private CodegenSubscriber(int i, Class<? extends MarkerInterface> cls, T t) {
        super(cls, t);
        this.switchState = 0;
    }

    @Override
    public final void dispatch(MarkerInterface event) {
        int i = this.switchState;
        if (i == 0) {

            ((LocationEntryWriter) this.target).onEvent((BusEvent) event);
            return;
        }
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }

    /**
     * Registers a single BusEvent subscription; the writer passed here is the instance whose
     * onEvent receives each dispatched BusEvent.
     */
    public static void register(EventBus eventBus, LocationEntryWriter writer) {
        Multimap.Builder builder = new MultimapBuilderHolder.Builder<>();
        MultimapBuilderHolder.Builder added = (MultimapBuilderHolder.Builder) builder.put(BusEvent.class, new CodegenSubscriber<>(0, BusEvent.class, writer));
        eventBus.register(writer, (MultimapBuilderHolder) builder.build());
    }
}
