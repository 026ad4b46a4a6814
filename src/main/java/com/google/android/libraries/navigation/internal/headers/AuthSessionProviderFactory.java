/*
 * Builds a new GeoHeaderProvider2 on each a() call from an Authenticator and an EventBus. Both are
 * fetched from their injected providers at call time, not when the factory is constructed. The
 * constructor is private, so instances come only from create.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;

public final class AuthSessionProviderFactory implements d {
    /**
     * Supplies the first GeoHeaderProvider2 constructor argument and is read on every a() call.
     */
    private final a_2<Authenticator> clockProvider;
    private final a_2<EventBus> eventBusProvider;

    public static AuthSessionProviderFactory create(a_2<Authenticator> clock, a_2<EventBus> eventBus) {
        return new AuthSessionProviderFactory(clock, eventBus);
    }

    private static GeoHeaderProvider2 newInstance(Authenticator clock, EventBus eventBus) {
        return new GeoHeaderProvider2(clock, eventBus);
    }

    private AuthSessionProviderFactory(a_2<Authenticator> clock, a_2<EventBus> eventBus) {
        this.clockProvider = clock;
        this.eventBusProvider = eventBus;
    }

    private final GeoHeaderProvider2 provide() {
        // Both providers are read in this order on each call with no caching, so each result is a
        // separate instance.
        return newInstance(this.clockProvider.a(), this.eventBusProvider.a());
    }

    @Override
    public final Object a() {
        return provide();
    }
}
