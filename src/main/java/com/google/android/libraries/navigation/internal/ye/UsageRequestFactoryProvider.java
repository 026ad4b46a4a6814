/*
 * Provider that builds a new UsageRequestFactory on every a() call from six injected providers.
 * The engine, auth, executor, client and context are fetched from their providers when the factory
 * is created. The session provider is passed on unchanged, so the factory reads the session each
 * time it resolves an endpoint. Instances come only from the static of method, because the
 * constructor is private.
 */
package com.google.android.libraries.navigation.internal.ye;

import android.content.Context;

import com.google.android.libraries.navigation.internal.camera3.cp;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

public final class UsageRequestFactoryProvider implements d {
    private final a_2<CronetEngine> engineProvider;

    private final a_2<com.google.android.libraries.navigation.internal.qh.a_2> authProvider;

    private final a_2<Executor> executorProvider;

    private final a_2<k> clientProvider;

    /**
     * Kept as a provider rather than a value, because UsageRequestFactory calls it again on every
     * endpoint resolution.
     */
    private final a_2<cp> sessionProvider;

    private final a_2<Context> contextProvider;

    private final UsageRequestFactory createReporter() {
        // Calls a() on five providers in argument order, so any work those providers do happens
        // again for every factory built.
        return newReporter(this.engineProvider.a(), this.authProvider.a(), this.executorProvider.a(), this.clientProvider.a(), this.sessionProvider, this.contextProvider.a());
    }

    /**
     * The k instance becomes the factory's endpointClient, which it passes into every request it
     * creates.
     */
    private static UsageRequestFactory newReporter(CronetEngine cronetEngine, com.google.android.libraries.navigation.internal.qh.a_2 authenticator, Executor executor, k reporter, a_2<cp> sessionProvider, Context context) {
        return new UsageRequestFactory(cronetEngine, authenticator, executor, reporter, sessionProvider, context);
    }

    public static UsageRequestFactoryProvider of(a_2<CronetEngine> engineProvider, a_2<com.google.android.libraries.navigation.internal.qh.a_2> authProvider, a_2<Executor> executorProvider, a_2<k> clientProvider, a_2<cp> sessionProvider, a_2<Context> contextProvider) {
        return new UsageRequestFactoryProvider(engineProvider, authProvider, executorProvider, clientProvider, sessionProvider, contextProvider);
    }

    @Override
    public final Object a() {
        return createReporter();
    }

    private UsageRequestFactoryProvider(a_2<CronetEngine> engineProvider, a_2<com.google.android.libraries.navigation.internal.qh.a_2> authProvider, a_2<Executor> executorProvider, a_2<k> clientProvider, a_2<cp> sessionProvider, a_2<Context> contextProvider) {
        this.engineProvider = engineProvider;
        this.authProvider = authProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
    }
}
