/*
 * Supplies a stats message; BatchedReporter calls get() once and caches the result.
 */
package com.google.android.libraries.navigation.internal.camera;

public interface StatsSupplier {
    com.google.android.libraries.navigation.internal.abs.t.a_2 get();
}
