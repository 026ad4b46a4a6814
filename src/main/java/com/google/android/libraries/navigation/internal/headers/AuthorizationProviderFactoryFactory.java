/*
 * Produces a new AuthorizationProviderFactory on each a() call. It hands over the injected
 * EventBus provider itself rather than a resolved bus, so the bus is looked up only later, when
 * that factory creates a provider.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;

public final class AuthorizationProviderFactoryFactory implements d {

    private final a_2<EventBus> eventBusProvider;

    public static AuthorizationProviderFactoryFactory create(a_2<EventBus> eventBus) {
        return new AuthorizationProviderFactoryFactory(eventBus);
    }

    private static AuthorizationProviderFactory newInstance(a_2<EventBus> eventBus) {
        return new AuthorizationProviderFactory(eventBus);
    }

    private AuthorizationProviderFactoryFactory(a_2<EventBus> eventBus) {
        this.eventBusProvider = eventBus;
    }

    @Override
    public final Object a() {
        return newInstance(this.eventBusProvider);
    }
}
