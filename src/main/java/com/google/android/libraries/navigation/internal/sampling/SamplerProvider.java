/*
 * Creates a new CountMinSketch each time a() is called. It takes the current Random from the
 * injected provider, builds the sketch with SamplerUtil.newSampler, and passes it through i.b.
 * of() is the only way to construct it.
 */
package com.google.android.libraries.navigation.internal.sampling;

import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.provider.a_2;

import java.util.Random;

public final class SamplerProvider implements com.google.android.libraries.navigation.internal.ain.d {
    private final a_2<Random> randomProvider;

    private SamplerProvider(a_2<Random> randomProvider) {
        this.randomProvider = randomProvider;
    }

    private final CountMinSketch create() {
        return newSampler(this.randomProvider.a());
    }

    private static CountMinSketch newSampler(Random random) {
        return i.b(SamplerUtil.newSampler(random));
    }

    @Override
    public final Object a() {
        return create();
    }

    public static SamplerProvider of(a_2<Random> provider) {
        return new SamplerProvider(provider);
    }
}
