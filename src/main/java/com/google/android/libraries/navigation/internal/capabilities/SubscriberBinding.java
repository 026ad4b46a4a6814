/*
 * Adapts a CapabilityListener to the event bus. register pairs DelegateHolder.class with a binding
 * that wraps the listener and registers the result under the listener instance. When the bus
 * delivers an event, handleEvent switches on state, which the constructor always sets to 0, and
 * forwards the event, cast to DelegateHolder, to onConfigChanged.
 */
package com.google.android.libraries.navigation.internal.capabilities;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.config.DelegateHolder;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

/** Subscriber that forwards config change events to a {@link CapabilityListener}. */
public final class SubscriberBinding<T> extends Subscriber<T> {
    private final int state;

    private SubscriberBinding(int index, Class<? extends MarkerInterface> eventClass, T instance) {
        super(eventClass, instance);
        this.state = 0;
    }

    @Override
    public final void handleEvent(MarkerInterface event) {
        // Any other state value throws IllegalStateException, but the only constructor sets 0.
        switch (this.state) {
            case 0:
                ((CapabilityListener) this.target).onConfigChanged((DelegateHolder) event);
                break;
            default:
                throw new IllegalStateException(
                        "SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    /**
     * Registers the listener's config change subscriber with the event bus.
     */
    public static void register(EventBus eventBus, CapabilityListener instance) {
        eq.b<Class<? extends MarkerInterface>, Subscriber<?>> builder = new ew.b<>();

        builder.b(DelegateHolder.class, new SubscriberBinding<>(0, DelegateHolder.class, instance));

        // Register the Subscribers
        eventBus.register(instance, (ew) builder.a());
    }
}
