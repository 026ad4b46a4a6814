/*
 * Produces a new TileRequestFactory on each a() call from the stored jm.e and qh.a_2 providers,
 * which are passed on unresolved. It has the same shape as LocationPublisherFactoryFactory: create
 * stores the providers, and a() calls build, which calls assemble.
 */
package com.google.android.libraries.navigation.internal.autodrive;

public final class ReplayFactory implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> sourceProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider;

  private TileRequestFactory build() {
    return assemble(
        this.sourceProvider,
        this.clockProvider
    );
  }

  /**
   * Passes the providers rather than their values, leaving any resolving of them to
   * TileRequestFactory.
   */
  private static TileRequestFactory assemble(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> sourceProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider) {
    return new TileRequestFactory(
        sourceProvider,
        clockProvider
    );
  }

  public static ReplayFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> provider2, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> provider22) {
    return new ReplayFactory(
        provider2, provider22
    );
  }

  @Override
  public final Object a() {
    return build();
  }

  /**
   * Providers are stored as given, without null checks, and are shared by every factory this
   * object builds.
   */
  private ReplayFactory(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> sourceProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider) {
    this.sourceProvider = sourceProvider;
    this.clockProvider = clockProvider;
  }
}
