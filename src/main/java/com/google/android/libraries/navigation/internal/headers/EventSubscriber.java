/*
 * Routes event-bus events to an AuthorizationProvider according to an index fixed at construction.
 * register builds two subscribers: index 0 for AuthorizationEvent and index 1 for
 * AnnotatedService. It maps each event class to its subscriber and registers that mapping under
 * the provider on the bus. handleEvent switches on the index: 0 forwards to onAuthorizationEvent,
 * 1 calls notifyAuthChanged, and any other value throws IllegalStateException.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.authorization.AuthorizationEvent;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.telemetry.AnnotatedService;

public final class EventSubscriber<T> extends Subscriber<T> {

    /**
     * Selects the handling branch. register only ever uses 0 and 1.
     */
    private final int index;

    private EventSubscriber(int i, Class<? extends MarkerInterface> cls, T target) {
        super(cls, target);
        this.index = i;
    }

    @Override
    public final void handleEvent(MarkerInterface gmmEvent) {
        int i = this.index;
        if (i != 0) {
            // Index 1 uses nothing from the event; it only tells the provider to recheck its
            // session token.
            if (i == 1) {
                AuthorizationProvider authorizationProvider = (AuthorizationProvider) this.target;
                // The cast checks the event type.
                AnnotatedService event = (AnnotatedService) gmmEvent;
                authorizationProvider.notifyAuthChanged();
                return;
            }
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        } else {
            ((AuthorizationProvider) this.target).onAuthorizationEvent((AuthorizationEvent) gmmEvent);
        }
    }

    public static void register(EventBus eventBus, AuthorizationProvider authorizationProvider) {
        eq.b builder = new ew.b<>();
        builder.b(AuthorizationEvent.class, new EventSubscriber<>(0, AuthorizationEvent.class, authorizationProvider));
        builder.b(AnnotatedService.class, new EventSubscriber<>(1, AnnotatedService.class, authorizationProvider));
        // Registered under the provider itself, the same object AuthorizationProvider.unsubscribe
        // later removes from the bus.
        eventBus.register(authorizationProvider, (ew) builder.a());
    }
}
