/*
 * Builds a CompositeEventHandler from two providers. Each call to a() asks the router provider and
 * then the logging provider for an instance and wraps both in a new CompositeEventHandler. Because
 * the constructor is private, a factory is obtained through create.
 */
package com.google.android.libraries.navigation.internal.transport;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;

public final class EventRouterFactory implements d {
    private final a_2<EventRouter> routerProvider;
    private final a_2<LoggingEventHandler> handlerProvider;

    /**
     * Both providers are queried on every call, so whether the delegates are shared depends on
     * what the providers return.
     */
    private final CompositeEventHandler createRouter() {
        return provideRouter(this.routerProvider.a(), this.handlerProvider.a());
    }

    private EventRouterFactory(a_2<EventRouter> provider, a_2<LoggingEventHandler> provider2) {
        this.routerProvider = provider;
        this.handlerProvider = provider2;
    }

    private static CompositeEventHandler provideRouter(EventRouter eventRouter, LoggingEventHandler loggingEventHandler) {
        return new CompositeEventHandler(eventRouter, loggingEventHandler);
    }

    public static EventRouterFactory create(a_2<EventRouter> provider, a_2<LoggingEventHandler> provider2) {
        return new EventRouterFactory(provider, provider2);
    }

    @Override // com.google.android.libraries.navigation.internal.ain.d
    public final Object a() {
        return createRouter();
    }
}
