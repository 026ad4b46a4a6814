/*
 * Creates a java.util.Random seeded with the Authenticator's getSeed value, so equal seeds give
 * identical number sequences.
 */
package com.google.android.libraries.navigation.internal.factories2;

import java.util.Random;

public class RandomFactory {
    static Random createRandom(
            com.google.android.libraries.navigation.internal.auth.Authenticator authProvider) {
        return new Random(authProvider.getSeed());
    }
}
