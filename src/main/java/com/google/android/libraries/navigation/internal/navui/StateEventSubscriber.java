/*
 * Delivers vk.a_2 events from the event bus to a DisplayStateController's onStateEvent. register
 * builds a one-entry map from the event class to a subscriber with switch index 0 on the UI
 * thread, then hands the map to the bus keyed by the controller. The switch index chooses the
 * handler, and 0 is the only index handled.
 */
package com.google.android.libraries.navigation.internal.navui;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.threading.bh;

public final class StateEventSubscriber<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
    private final int switchState;

    private StateEventSubscriber(final int n, final Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> clazz, final T o, final bh threadType) {
        super(clazz, o, threadType);
        this.switchState = n;
    }

    @Override
    public final void a(final com.google.android.libraries.navigation.internal.jn.a_2 event) {
        // Any index other than 0 has no handler and throws IllegalStateException. register only
        // creates index 0.
        if (this.switchState != 0) {
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
        ((DisplayStateController) this.a).onStateEvent((com.google.android.libraries.navigation.internal.vk.a_2) event);
    }

    public static void register(final com.google.android.libraries.navigation.internal.jm.e eventBus, final DisplayStateController controller) {
        final eq.b builder = new ew.b<>();
        // bh.UI_THREAD is passed as the delivery thread type for these events.
        builder.b(com.google.android.libraries.navigation.internal.vk.a_2.class, new StateEventSubscriber<>(0, com.google.android.libraries.navigation.internal.vk.a_2.class, controller, bh.UI_THREAD));
        // The controller is the registration key. DisplayStateController.unsubscribe later removes
        // it by passing the same controller to the bus.
        eventBus.a(controller, (ew) builder.a());
    }
}
