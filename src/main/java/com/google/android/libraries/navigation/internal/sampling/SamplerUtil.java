/*
 * Builds a CountMinSketch from the given Random, passing a period of 4 * 3600 * 1000 = 14400000 ms
 * and 8 hash bits.
 */
package com.google.android.libraries.navigation.internal.sampling;

import java.util.Random;

class SamplerUtil {
    static CountMinSketch newSampler(Random random) {
        return new CountMinSketch(random, 4 * 3600 * 1000, 8);
    }
}
