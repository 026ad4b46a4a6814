/*
 * Builds an i from a tracker location and a b that serves as the step instruction provider.
 */
package com.google.android.libraries.navigation.internal.futures2;

public interface k {
    i a(com.google.android.libraries.navigation.internal.uy.a_2 trackerLocation, b stepInstructionProvider);
}
