/*
 * Supplies LocationPublisherFactory objects on demand. The static create stores the sink and clock
 * providers, and each call to a() builds a new LocationPublisherFactory around those same
 * providers without resolving them. Fetching the sink and clock is therefore put off until
 * LocationPublisherFactory.create runs.
 */
package com.google.android.libraries.navigation.internal.autodrive;

public final class LocationPublisherFactoryFactory implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> sourceProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider;

  private LocationPublisherFactory build() {
    return assemble(
        this.sourceProvider,
        this.clockProvider
    );
  }

  /**
   * Takes the providers themselves, not their values, so each LocationPublisher created later gets
   * whatever the providers return at that time.
   */
  private static LocationPublisherFactory assemble(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> sourceProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider) {
    return new LocationPublisherFactory(
        sourceProvider,
        clockProvider
    );
  }

  public static LocationPublisherFactoryFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> provider2, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> provider22) {
    return new LocationPublisherFactoryFactory(
        provider2, provider22
    );
  }

  @Override
  public final Object a() {
    return build();
  }

  /**
   * Stores the providers without null checks. A null is caught only when the
   * LocationPublisherFactory constructor checks it.
   */
  private LocationPublisherFactoryFactory(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> sourceProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider) {
    this.sourceProvider = sourceProvider;
    this.clockProvider = clockProvider;
  }
}
