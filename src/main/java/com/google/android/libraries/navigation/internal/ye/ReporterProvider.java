/*
 * Provider that builds a new k from the Context given by its context provider on every a() call,
 * caching nothing. Instances come only from the static of method, because the constructor is
 * private.
 */
package com.google.android.libraries.navigation.internal.ye;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;

public final class ReporterProvider implements d {
    private final a_2<Context> contextProvider;

    private final k createClient() {
        // The Context is fetched at call time, not at construction.
        return newClient(this.contextProvider.a());
    }

    private static k newClient(Context context) {
        return new k(context);
    }

    public static ReporterProvider of(a_2<Context> contextProvider) {
        return new ReporterProvider(contextProvider);
    }

    @Override
    public final Object a() {
        return createClient();
    }

    private ReporterProvider(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
