/*
 * Provider that builds an xi.d from an Application and a ya.n, each read from its own supplier on
 * every a() call and handed to z.a. The result passes through ain.i.b. Nothing is cached, so
 * repeated calls read both suppliers and call z.a again.
 */
package com.google.android.libraries.navigation.environment;

import android.app.Application;

public final class au implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Application> applicationSupplier;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ya.n> dependencySupplier;

    private final com.google.android.libraries.navigation.internal.xi.d provide() {
        // The application supplier is read before the dependency supplier, because Java evaluates
        // arguments left to right.
        return build(applicationSupplier.a(), dependencySupplier.a());
    }

    private static com.google.android.libraries.navigation.internal.xi.d build(Application application,
            com.google.android.libraries.navigation.internal.ya.n dependency) {
        return com.google.android.libraries.navigation.internal.ain.i.b(z.a(application, dependency));
    }

    /**
     * Factory for au, needed because the constructor is private; the suppliers are stored as
     * given, without being read.
     */
    public static au a(com.google.android.libraries.navigation.internal.ajn.a_2<Application> applicationSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ya.n> dependencySupplier) {
        return new au(applicationSupplier, dependencySupplier);
    }

    @Override
    public final Object a() {
        return provide();
    }

    private au(com.google.android.libraries.navigation.internal.ajn.a_2<Application> applicationSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ya.n> dependencySupplier) {
        this.applicationSupplier = applicationSupplier;
        this.dependencySupplier = dependencySupplier;
    }
}
