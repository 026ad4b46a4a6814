/*
 * Returns a new SamplerBuilder from each a() call, and every one of them shares the single
 * randomProvider given to create. The provider is not called here, only later inside
 * createSampler.
 */
package com.google.android.libraries.navigation.internal.sampling;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;

import java.util.Random;

public final class SamplerFactory implements d {
    private final a_2<Random> randomProvider;

    private static SamplerBuilder buildSampler(a_2<Random> randomProvider) {
        return new SamplerBuilder(randomProvider);
    }

    public static SamplerFactory create(a_2<Random> randomProvider) {
        return new SamplerFactory(randomProvider);
    }

    @Override
    public final Object a() {
        return buildSampler(this.randomProvider);
    }

    private SamplerFactory(a_2<Random> randomProvider) {
        this.randomProvider = randomProvider;
    }
}
