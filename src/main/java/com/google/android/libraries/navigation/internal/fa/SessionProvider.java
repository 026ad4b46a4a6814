/*
 * Supplies the Account2 binding by taking a Session from the injected provider, scheduling its
 * ready signal, and returning it through Preconditions.b. The held SessionModule is passed along
 * to provideSession on each call.
 */
package com.google.android.libraries.navigation.internal.fa;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Preconditions;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.navigation.internal.ez.Account2;

public final class SessionProvider implements Factory {
    private final SessionModule module;
    private final Provider<Session> sessionProvider;

    @Override
    public final Object get() {
        return provideInstance();
    }

    private final Account2 provideInstance() {
        return provideSession(this.module, this.sessionProvider.get());
    }

    private SessionProvider(SessionModule sessionModule, Provider<Session> provider) {
        this.module = sessionModule;
        this.sessionProvider = provider;
    }

    public static SessionProvider create(SessionModule sessionModule, Provider<Session> provider) {
        return new SessionProvider(sessionModule, provider);
    }

    private static Account2 provideSession(SessionModule sessionModule, Session session) {
        // Readiness is scheduled before the session is returned, so the returned account's ready
        // future completes once the executor runs that task.
        session.scheduleReady();
        return Preconditions.b(session);
    }
}
