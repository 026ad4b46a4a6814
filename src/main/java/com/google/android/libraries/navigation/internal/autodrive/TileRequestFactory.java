/*
 * Builds DrivingLocationPublisher objects from two injected providers plus per-call arguments. The
 * constructor rejects null providers once; each create call then reads both providers again
 * through a(), null-checks those values and the route segment, and passes them with cameraSpeed
 * and segmentCompletionFraction to the publisher constructor.
 */
package com.google.android.libraries.navigation.internal.autodrive;

import com.google.android.libraries.navigation.internal.directions.RouteSegment2;

/** Creates {@link DrivingLocationPublisher} instances from injected providers. */
final class TileRequestFactory {

  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> routeProvider;

  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> settingsProvider;

  TileRequestFactory(
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> routeProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> settingsProvider) {
    this.routeProvider = checkNotNull(routeProvider, 1);
    this.settingsProvider = checkNotNull(settingsProvider, 2);
  }

  /**
   * @return A new instance of DrivingLocationPublisher, with constructor arguments provided
   * by this factory and its arguments.
   */
  final DrivingLocationPublisher create(
      RouteSegment2 routeSegment2,
      float cameraSpeed,
      double segmentCompletionFraction) {
    // Provider values are read at each create call rather than cached, so every publisher gets
    // what the providers return at that moment.
    return new DrivingLocationPublisher(
        checkNotNull(routeProvider.a(), 1),
        checkNotNull(settingsProvider.a(), 2),
        checkNotNull(routeSegment2, 3),
        cameraSpeed,
        segmentCompletionFraction);
  }

  /** Throws if a factory argument is null. */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // The index only labels the failing argument: a null routeSegment2 gives a message ending in
      // "Argument index: 3".
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
