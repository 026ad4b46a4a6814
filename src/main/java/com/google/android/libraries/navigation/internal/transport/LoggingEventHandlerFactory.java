/*
 * Factory for LoggingEventHandler. Each a() call pulls a logger and then an executor from the two
 * providers and builds a new handler around them. Because the constructor is private, a factory is
 * obtained through create.
 */
package com.google.android.libraries.navigation.internal.transport;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.na.l;

import java.util.concurrent.Executor;

public final class LoggingEventHandlerFactory implements d {
    private final a_2<l> loggerProvider;
    private final a_2<Executor> executorProvider;

    /**
     * A new LoggingEventHandler is made on each call; whether the logger or executor is shared
     * depends only on the providers.
     */
    private final LoggingEventHandler createHandler() {
        return provideHandler(this.loggerProvider.a(), this.executorProvider.a());
    }

    private LoggingEventHandlerFactory(a_2<l> provider, a_2<Executor> provider2) {
        this.loggerProvider = provider;
        this.executorProvider = provider2;
    }

    private static LoggingEventHandler provideHandler(l layoutInfo, Executor executor) {
        return new LoggingEventHandler(layoutInfo, executor);
    }

    public static LoggingEventHandlerFactory create(a_2<l> provider, a_2<Executor> provider2) {
        return new LoggingEventHandlerFactory(provider, provider2);
    }

    @Override // com.google.android.libraries.navigation.internal.ain.d
    public final Object a() {
        return createHandler();
    }
}
