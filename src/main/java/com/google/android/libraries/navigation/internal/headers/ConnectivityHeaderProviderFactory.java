/*
 * Builds a new ConnectivityHeaderProvider on each a() call, fetching the Context and
 * ExperimentFlags from their injected providers at call time. Each provider registers its own
 * receiver on first use. So every instance produced here adds a separate receiver registration
 * with that context.
 */
package com.google.android.libraries.navigation.internal.headers;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.devicestate.ExperimentFlags;

public final class ConnectivityHeaderProviderFactory implements d {
    private final a_2<Context> contextProvider;
    private final a_2<ExperimentFlags> connectivityProvider;

    public static ConnectivityHeaderProviderFactory create(a_2<Context> contextProvider,
            a_2<ExperimentFlags> connectivityProvider) {
        return new ConnectivityHeaderProviderFactory(contextProvider, connectivityProvider);
    }

    private static ConnectivityHeaderProvider newInstance(Context context,
            ExperimentFlags connectivityProvider) {
        return new ConnectivityHeaderProvider(context, connectivityProvider);
    }

    private ConnectivityHeaderProviderFactory(a_2<Context> contextProvider,
            a_2<ExperimentFlags> connectivityProvider) {
        this.contextProvider = contextProvider;
        this.connectivityProvider = connectivityProvider;
    }

    private final ConnectivityHeaderProvider provide() {
        // The context is resolved before the flags. Both are passed straight to the constructor in
        // that order.
        return newInstance(this.contextProvider.a(), this.connectivityProvider.a());
    }

    @Override
    public final Object a() {
        return provide();
    }
}
