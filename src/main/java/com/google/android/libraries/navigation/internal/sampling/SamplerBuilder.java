/*
 * Makes a RandomSampler for a given probability, taking a Random from randomProvider on each
 * createSampler call. Both the provider, checked at construction, and each Random it yields are
 * null-checked. A null throws NullPointerException.
 */
package com.google.android.libraries.navigation.internal.sampling;

import com.google.android.libraries.navigation.internal.provider.a_2;

import java.util.Random;

public final class SamplerBuilder {
    private final a_2<Random> randomProvider;

    public final RandomSampler createSampler(float probability) {
        Random random = checkNotNull(this.randomProvider.a(), 1);
        return new RandomSampler(random, probability);
    }

    private static <T> T checkNotNull(T value, int index) {
        if (value != null) {
            return value;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1");
    }

    public SamplerBuilder(a_2<Random> randomProvider) {
        checkNotNull(randomProvider, 1);
        this.randomProvider = randomProvider;
    }
}
