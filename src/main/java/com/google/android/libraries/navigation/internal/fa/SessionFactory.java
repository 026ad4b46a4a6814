/*
 * Builds a Session whose executor comes from the injected provider and schedules its ready signal
 * before handing it out; each get call makes a new session.
 */
package com.google.android.libraries.navigation.internal.fa;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider;

import java.util.concurrent.Executor;

public final class SessionFactory implements Factory {
    private final Provider<Executor> executorProvider;

    @Override
    public final Object get() {
        return provideInstance();
    }

    private final Session provideInstance() {
        Session session = newSession(this.executorProvider.get());
        session.scheduleReady();
        return session;
    }

    private SessionFactory(Provider<Executor> provider) {
        this.executorProvider = provider;
    }

    public static SessionFactory create(Provider<Executor> provider) {
        return new SessionFactory(provider);
    }

    /**
     * Constructs without scheduling readiness, so a caller using this directly must call
     * scheduleReady itself for the ready future to complete.
     */
    public static Session newSession(Executor executor) {
        return new Session(executor);
    }
}
