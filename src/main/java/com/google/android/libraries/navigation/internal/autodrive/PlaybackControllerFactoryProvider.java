/*
 * Hands out a new PlaybackControllerFactory on each a() call, each wrapping the one bc provider
 * given to create. The provider is not resolved here, so the scheduler is fetched only when a
 * controller is made.
 */
package com.google.android.libraries.navigation.internal.autodrive;

import com.google.android.libraries.navigation.internal.threading.bc;

public final class PlaybackControllerFactoryProvider implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<bc> provider;

  private static PlaybackControllerFactory assemble(com.google.android.libraries.navigation.internal.ajn.a_2<bc> provider) {
    return new PlaybackControllerFactory(provider);
  }

  public static PlaybackControllerFactoryProvider create(com.google.android.libraries.navigation.internal.ajn.a_2<bc> provider2) {
    return new PlaybackControllerFactoryProvider(provider2);
  }

  @Override
  public final Object a() {
    return assemble(provider);
  }

  /**
   * No null check here; the PlaybackControllerFactory constructor rejects a null provider.
   */
  private PlaybackControllerFactoryProvider(com.google.android.libraries.navigation.internal.ajn.a_2<bc> provider2) {
    super();
    this.provider = provider2;
  }
}
