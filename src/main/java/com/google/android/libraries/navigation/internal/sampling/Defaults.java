/*
 * Holds one shared SamplingHandler, created when this class is first loaded.
 */
package com.google.android.libraries.navigation.internal.sampling;

public final class Defaults {
    public static final SamplingHandler defaultHandler = new SamplingHandler();
}
