/*
 * Supplies PrimesThreadsConfigurations on request: each a() call reads an abb.as of
 * PrimesThreadsConfigurations from the provider, hands it to
 * ProvidersModule.provideThreadsConfigurations, and returns that result after passing it through
 * ain.i.b. Unlike the configuration and metrics factories, the provider's value wraps the
 * configuration object directly rather than a further provider. This class stores no result, so
 * every call repeats the lookup.
 */
package com.google.android.libraries.navigation.internal.factories2;

public final class ThreadsConfigurationsFactory implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<PrimesThreadsConfigurations>> provider;

    public static ThreadsConfigurationsFactory create(
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<PrimesThreadsConfigurations>> provider) {
        return new ThreadsConfigurationsFactory(provider);
    }

    /**
     * The provider is read on every call, never at construction.
     */
    private final PrimesThreadsConfigurations threadsConfigurations() {
        return provideThreadsConfigurations(provider.a());
    }

    private static PrimesThreadsConfigurations provideThreadsConfigurations(
            com.google.android.libraries.navigation.internal.abb.as<PrimesThreadsConfigurations> threadsOptional) {
        return com.google.android.libraries.navigation.internal.ain.i.b(
                ProvidersModule.provideThreadsConfigurations(threadsOptional));
    }

    @Override
    public final Object a() {
        return threadsConfigurations();
    }

    private ThreadsConfigurationsFactory(
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<PrimesThreadsConfigurations>> provider) {
        this.provider = provider;
    }
}
