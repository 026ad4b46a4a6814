/*
 * Supplies a VolumeController that ignores setVolume and always answers false from isMuted, so a
 * RouteController using it never takes its quota-failure branch.
 */
package com.google.android.libraries.navigation.internal.routing5;

import com.google.android.libraries.navigation.internal.navigation.VolumeController;

/** Implementation of {@link VolumeController} that does nothing. */
public final class NoOpRouteListener implements VolumeController {

  @Override
  public final void setVolume(int streamId) {
  }

    @Override
    public final boolean isMuted() {
        return false;
    }
}
