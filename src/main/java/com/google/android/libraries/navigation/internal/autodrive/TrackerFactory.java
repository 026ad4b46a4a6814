/*
 * Builds a Tracker from six providers. create stores them, and every a() call resolves each
 * provider once and passes the six values, in a fixed order, to the Tracker constructor. Because
 * values are fetched per call, two a() calls give two Trackers that share dependencies only if the
 * providers return the same objects.
 */
package com.google.android.libraries.navigation.internal.autodrive;

public final class TrackerFactory implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> sourceProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Tracker.ControllerFactory> stateProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> fixProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<EventTracker> trackerProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<LocationPublisherFactory> listenerProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<TileRequestFactory> policyProvider;

  /**
   * Each provider's a() is called here in field order, so a provider that throws fails the whole
   * build before any Tracker exists.
   */
  private Tracker build() {
    return assemble(
        this.sourceProvider.a(),
        this.stateProvider.a(),
        this.fixProvider.a(),
        this.trackerProvider.a(),
        this.listenerProvider.a(),
        this.policyProvider.a()
    );
  }

  /**
   * Passes the resolved values straight through, in position order, with no checks of its own.
   */
  private static Tracker assemble(com.google.android.libraries.navigation.internal.jm.e eventBus, Tracker.ControllerFactory controllerFactory, com.google.android.libraries.navigation.internal.qh.a_2 authenticator, EventTracker eventTracker, LocationPublisherFactory locationPublisherFactory, TileRequestFactory tileRequestFactory) {
    return new Tracker(
        eventBus,
        controllerFactory,
        authenticator,
        eventTracker,
        locationPublisherFactory,
        tileRequestFactory
    );
  }

  /**
   * Static entry point that stores the providers in argument order, matching the field order.
   */
  public static TrackerFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> provider2, com.google.android.libraries.navigation.internal.ajn.a_2<Tracker.ControllerFactory> provider22, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> provider23, com.google.android.libraries.navigation.internal.ajn.a_2<EventTracker> provider24, com.google.android.libraries.navigation.internal.ajn.a_2<LocationPublisherFactory> provider25, com.google.android.libraries.navigation.internal.ajn.a_2<TileRequestFactory> provider26) {
    return new TrackerFactory(
        provider2,
        provider22,
        provider23,
        provider24,
        provider25,
        provider26
    );
  }

  @Override
  public final Object a() {
    return build();
  }

  /**
   * Fields are assigned by position, provider2 to sourceProvider through provider26 to
   * policyProvider, with no null checks. A null provider therefore fails only when a() calls it.
   */
  private TrackerFactory(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> provider2, com.google.android.libraries.navigation.internal.ajn.a_2<Tracker.ControllerFactory> provider22, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> provider23, com.google.android.libraries.navigation.internal.ajn.a_2<EventTracker> provider24, com.google.android.libraries.navigation.internal.ajn.a_2<LocationPublisherFactory> provider25, com.google.android.libraries.navigation.internal.ajn.a_2<TileRequestFactory> provider26) {
    super();
    this.sourceProvider = provider2;
    this.stateProvider = provider22;
    this.fixProvider = provider23;
    this.trackerProvider = provider24;
    this.listenerProvider = provider25;
    this.policyProvider = provider26;
  }
}
