/*
 * Supplies the name-to-Transport map that TransportFactories.createTransports builds from a
 * context and three transport names. Each get() call resolves the context and all three names and
 * builds the map again, which also repeats the TransportRuntime initialization call. The result
 * has the map type that ClientTransportsProvider takes as input.
 */
package com.google.android.libraries.navigation.internal.transport;

import android.content.Context;

import com.google.android.datatransport.Transport;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class TransportMapProvider implements Factory {
    private final Provider2<Context> contextProvider;
    /**
     * The three name providers map by position onto createTransports' parameters: first, second
     * and third become pdps, cacheStore and statsRecorder there.
     */
    private final Provider2<String> firstNameProvider;
    private final Provider2<String> secondNameProvider;
    private final Provider2<String> thirdNameProvider;

    private TransportMapProvider(
            Provider2<Context> provider,
            Provider2<String> provider2,
            Provider2<String> provider3,
            Provider2<String> provider4 ) {
        contextProvider = provider;
        firstNameProvider = provider2;
        secondNameProvider = provider3;
        thirdNameProvider = provider4;
    }

    private static ImmutableMap<String, Transport<?>> buildTransports(
            Context context, String first, String second, String third ) {
        return Providers2.of(TransportFactories.createTransports(context, first, second, third));

    }

    private ImmutableMap<String, Transport<?>> createTransports() {
        // Resolves the context, then the three names in order, on every call, with no caching of
        // the built map.
        return buildTransports(contextProvider.get(), firstNameProvider.get(),secondNameProvider.get(),thirdNameProvider.get());
    }

    @Override
    public final Object get() {
        return createTransports();
    }

    public static TransportMapProvider of(
            Provider2<Context> p1, Provider2<String> p2, Provider2<String> p3, Provider2<String> p4 ) {
        return new TransportMapProvider( p1, p2, p3, p4);
    }
}
