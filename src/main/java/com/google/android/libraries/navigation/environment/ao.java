/*
 * Builds an fh.d by forwarding thirteen dependencies, in the order received, to z.a and passing
 * z.a's result through ain.i.b. Only the static a(...) produces a value; the instance method a()
 * throws on every call.
 */
package com.google.android.libraries.navigation.environment;

import java.util.concurrent.Executor;

public final class ao implements com.google.android.libraries.navigation.internal.ain.d {
    /**
     * Stateless and callable without an ao instance; nothing is cached, so each call invokes z.a
     * again with exactly the arguments given.
     */
    public static com.google.android.libraries.navigation.internal.fh.d a(
            com.google.android.libraries.navigation.internal.aii.bq fyCollection,
            com.google.android.libraries.navigation.internal.aev.au mapsPreferences,
            com.google.android.libraries.navigation.internal.jm.e backgroundExecutor,
            com.google.android.libraries.navigation.internal.uo.i displayManager,
            com.google.android.libraries.navigation.internal.qh.a_2 httpRequest,
            com.google.android.libraries.navigation.internal.lo.c fontRegistry,
            com.google.android.libraries.navigation.internal.jl.h tm,
            com.google.android.libraries.navigation.internal.eo.b metrics,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.eo.p> lazyProvider,
            com.google.android.libraries.navigation.internal.hl.d networkMonitor,
            Executor executor,
            com.google.android.libraries.navigation.internal.fg.h groundMaterial,
            com.google.android.libraries.navigation.internal.uo.e androidEnvironment) {
        return com.google.android.libraries.navigation.internal.ain.i.b(
                z.a(
                        fyCollection,
                        mapsPreferences,
                        backgroundExecutor,
                        displayManager,
                        httpRequest,
                        fontRegistry,
                        tm,
                        metrics,
                        lazyProvider,
                        networkMonitor,
                        executor,
                        groundMaterial,
                        androidEnvironment));
    }

    /**
     * This provider has no stored suppliers to build from, so it throws NoSuchMethodError instead
     * of returning; values come only from the static a(...).
     */
    @Override
    public final Object a() {
        throw new NoSuchMethodError();
    }
}
