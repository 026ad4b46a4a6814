/*
 * Produces a new TrackingLocationProvider on each a() call from five providers stored by create.
 * Context, qh.a_2, ka.k and Executor are resolved at build time. The ji.e provider is wrapped by
 * ain.e.a and handed over unresolved, so TrackingLocationProvider calls it only inside
 * updateConfig. Each new provider starts its own config request in its constructor.
 */
package com.google.android.libraries.navigation.internal.autodrive;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TrackingLocationProviderFactory implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> settingsProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.k> configProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ji.e> eventTrackerProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider;

  /**
   * Arguments are resolved in order; if any provider throws, no TrackingLocationProvider is
   * created and no config request starts. The ji.e provider is wrapped rather than resolved, so it
   * is asked for a value only when updateConfig swaps in the event-tracking provider.
   */
  private TrackingLocationProvider build() {
    return assemble(
        this.contextProvider.a(),
        this.settingsProvider.a(),
        this.configProvider.a(),
        com.google.android.libraries.navigation.internal.ain.e.a(this.eventTrackerProvider),
        this.executorProvider.a()
    );
  }

  /**
   * The order is context, qh.a_2, ka.k, the wrapped ji.e provider, then executor, matching the
   * TrackingLocationProvider constructor.
   */
  private static TrackingLocationProvider assemble(Context context, com.google.android.libraries.navigation.internal.qh.a_2 authenticator, com.google.android.libraries.navigation.internal.ka.k supplierProvider, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ji.e> provider2, Executor executor) {
    return new TrackingLocationProvider(
        context,
        authenticator,
        supplierProvider,
        provider2,
        executor
    );
  }

  /**
   * Static entry point that stores the five providers in argument order, with no null checks.
   */
  public static TrackingLocationProviderFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<Context> provider2, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> provider22, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.k> provider23, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ji.e> provider24, com.google.android.libraries.navigation.internal.ajn.a_2<Executor> provider25) {
    return new TrackingLocationProviderFactory(
        provider2,
        provider22,
        provider23,
        provider24,
        provider25
    );
  }

  @Override
  public final Object a() {
    return build();
  }

  /**
   * A null provider is not caught here; it fails only when build calls it.
   */
  private TrackingLocationProviderFactory(com.google.android.libraries.navigation.internal.ajn.a_2<Context> provider2, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> provider22, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.k> provider23, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ji.e> provider24, com.google.android.libraries.navigation.internal.ajn.a_2<Executor> provider25) {
    super();
    this.contextProvider = provider2;
    this.settingsProvider = provider22;
    this.configProvider = provider23;
    this.eventTrackerProvider = provider24;
    this.executorProvider = provider25;
  }
}
