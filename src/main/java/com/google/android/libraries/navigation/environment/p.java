/*
 * Factory that builds an m from providers of its four collaborators. Each a() call makes a new m
 * whose counters start at zero, so reference counting only holds across callers that share one m.
 * The ji.e and na.l values are fetched at once, while the eo.b and ia.a_2 providers are passed on
 * through ain.e.a, and m obtains those instances through its own a() calls.
 */
package com.google.android.libraries.navigation.environment;

public final class p implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ji.e> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eo.b> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ia.a_2> d;

    private final m b() {
        // The argument order must match m's constructor: host lifecycle, event handler, resource
        // holder, preferences.
        return a(a.a(), com.google.android.libraries.navigation.internal.ain.e.a(b), c.a(),
                com.google.android.libraries.navigation.internal.ain.e.a(d));
    }

    /**
     * Builds m directly from values; b() supplies those values from the stored providers.
     */
    private static m a(com.google.android.libraries.navigation.internal.ji.e hostLifecycle,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.eo.b> eventHandler,
            com.google.android.libraries.navigation.internal.na.l summarizedResourceHolder,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ia.a_2> preferences) {
        return new m(hostLifecycle, eventHandler, summarizedResourceHolder, preferences);
    }

    /**
     * The public way to build a p, since the constructor is private; the providers are only stored
     * here and are not called until a().
     */
    public static p a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ji.e> session,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eo.b> eventHandler,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> resourceHolder,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ia.a_2> preferences) {
        return new p(session, eventHandler, resourceHolder, preferences);
    }

    @Override
    public final Object a() {
        return b();
    }

    private p(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ji.e> sessionProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eo.b> eventHandlerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> resourceProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ia.a_2> preferencesProvider) {
        a = sessionProvider;
        this.b = eventHandlerProvider;
        this.c = resourceProvider;
        d = preferencesProvider;
    }
}
