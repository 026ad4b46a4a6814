/*
 * Creates LocationPublisher instances, taking the sink and clock from their providers anew on each
 * create call. Nulls are rejected with the index of the argument.
 */
package com.google.android.libraries.navigation.internal.autodrive;

import android.location.Location;

final class LocationPublisherFactory {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> sink;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clock;

  final LocationPublisher create(Location location) {
    return new LocationPublisher(
      checkNotNull(this.sink.a(), 1),
      checkNotNull(this.clock.a(), 2),
      checkNotNull(location, 3)
    );
  }

  /**
   * The argument index in the message counts from 1: sink is 1, clock 2 and location 3 in create,
   * and the two providers are 1 and 2 in the constructor.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    } else {
      return reference;
    }
  }

  LocationPublisherFactory(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> provider2, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> provider22) {
    super();
    // Checked here, so a null provider fails at construction rather than at the first create call.
    this.sink = checkNotNull(provider2, 1);
    this.clock = checkNotNull(provider22, 2);
  }
}
