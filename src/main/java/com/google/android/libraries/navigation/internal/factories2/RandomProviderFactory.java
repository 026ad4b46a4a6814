/*
 * Supplies a new Random on each a() call: the Authenticator is read from the provider,
 * RandomFactory.createRandom seeds a Random from its getSeed, and the result goes through ain.i.b.
 * Two calls give separate Random objects, and these repeat the same sequence whenever getSeed
 * returns the same value both times.
 */
package com.google.android.libraries.navigation.internal.factories2;

import java.util.Random;

public final class RandomProviderFactory implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.auth.Authenticator> provider;

    public static RandomProviderFactory create(
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.auth.Authenticator> provider) {
        return new RandomProviderFactory(provider);
    }

    @Override
    public final Object a() {
        return random();
    }

    private final Random random() {
        return provideRandom(provider.a());
    }

    private static Random provideRandom(
            com.google.android.libraries.navigation.internal.auth.Authenticator authProvider) {
        return com.google.android.libraries.navigation.internal.ain.i.b(
                RandomFactory.createRandom(authProvider));
    }

    private RandomProviderFactory(
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.auth.Authenticator> provider) {
        this.provider = provider;
    }
}
