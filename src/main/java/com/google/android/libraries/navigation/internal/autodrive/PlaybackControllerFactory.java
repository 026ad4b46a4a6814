/*
 * Builds a PlaybackController for a given task, fetching the bc scheduler from its provider on
 * every create call. A null scheduler, task or provider throws NullPointerException carrying the
 * argument's index.
 */
package com.google.android.libraries.navigation.internal.autodrive;

import com.google.android.libraries.navigation.internal.threading.bc;

final class PlaybackControllerFactory
    implements Tracker.ControllerFactory {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<bc> provider;

  @Override
  public final PlaybackController create(PlaybackTask playbackTask) {
    // Each call yields a fresh controller, since a controller can be started only once.
    return new PlaybackController(
        checkNotNull(this.provider.a(), 1),
        checkNotNull(playbackTask, 2)
    );
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    } else {
      return reference;
    }
  }

  PlaybackControllerFactory(com.google.android.libraries.navigation.internal.ajn.a_2<bc> provider) {
    super();
    this.provider = PlaybackControllerFactory.checkNotNull(provider, 1);
  }
}
