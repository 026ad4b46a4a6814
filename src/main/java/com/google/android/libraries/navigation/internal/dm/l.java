package com.google.android.libraries.navigation.internal.dm;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ain.e;
import com.google.android.libraries.navigation.internal.cq.b;
import com.google.android.libraries.navigation.internal.cz.c;

/**
 * Factory that builds a new j on each call to a(); it keeps providers, not instances.
 */
public final class l implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<c> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cq.a_2> d;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<b> e_3;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<as<m>> f;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<a_2> g;

    /**
     * Constructs the factory with the providers required for configuring route preferences.
     */
    private l(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> settingsProvider,
              com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> sessionProvider,
              com.google.android.libraries.navigation.internal.ajn.a_2<c> restrictionsProvider,
              com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cq.a_2> featureFlagsProvider,
              com.google.android.libraries.navigation.internal.ajn.a_2<b> energyModelProvider,
              com.google.android.libraries.navigation.internal.ajn.a_2<as<m>> callbacksProvider,
              com.google.android.libraries.navigation.internal.ajn.a_2<a_2> capabilitiesProvider) {
        this.a = settingsProvider;
        this.b = sessionProvider;
        this.c = restrictionsProvider;
        this.d = featureFlagsProvider;
        this.e_3 = energyModelProvider;
        this.f = callbacksProvider;
        this.g = capabilitiesProvider;
    }

    /**
     * Returns a new {@link j} using the collected providers for settings, session,
     * restrictions, feature flags, energy model, callbacks, and capabilities.
     */
    private final j b() {
        // The first four providers are wrapped so j resolves them when used; the last three are
        // resolved now, once per built j.
        return a(
                e.a(this.a),
                e.a(this.b),
                e.a(this.c),
                e.a(this.d),
                this.e_3.a(),
                this.f.a(),
                this.g.a());
    }

    /**
     * Creates a new {@link j} with the provided providers and dependencies.
     */
    private static j a(com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lf.d> settingsProvider,
                       com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ez.a_2> sessionProvider,
                       com.google.android.libraries.navigation.internal.aim.a_2<c> restrictionsProvider,
                       com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.cq.a_2> featureFlagsProvider,
                       b energyModel,
                       as<m> callbacks,
                       a_2 capabilities) {
        return new j(
                settingsProvider,
                sessionProvider,
                restrictionsProvider,
                featureFlagsProvider,
                energyModel,
                callbacks,
                capabilities);
    }

    /**
     * Creates and returns a factory with the given providers.
     * 
     * @param settingsProvider       Provider for the settings store
     * @param sessionProvider        Provider for account session information
     * @param restrictionsProvider   Provider for restrictions
     * @param featureFlagsProvider   Provider for feature flag configuration
     * @param energyModelProvider    Provider for energy model
     * @param callbacksProvider      Provider for optional route callbacks
     * @param capabilitiesProvider   Provider for capability settings
     * @return A new factory instance
     */
    public static l a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> settingsProvider,
                      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> sessionProvider,
                      com.google.android.libraries.navigation.internal.ajn.a_2<c> restrictionsProvider,
                      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cq.a_2> featureFlagsProvider,
                      com.google.android.libraries.navigation.internal.ajn.a_2<b> energyModelProvider,
                      com.google.android.libraries.navigation.internal.ajn.a_2<as<m>> callbacksProvider,
                      com.google.android.libraries.navigation.internal.ajn.a_2<a_2> capabilitiesProvider) {
        // Only creates the factory; no provider is read until a() is called.
        return new l(settingsProvider, sessionProvider, restrictionsProvider,
                featureFlagsProvider, energyModelProvider, callbacksProvider, capabilitiesProvider);
    }

    @Override
    final public Object a() {
        return this.b();
    }
}
