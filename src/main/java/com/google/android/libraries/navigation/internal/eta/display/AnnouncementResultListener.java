/*
 * Forwards each tile drawable that the tile cache delivers to the alert this listener was built
 * with, by passing the tile to that alert's add method.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

final class AnnouncementResultListener implements TileCache.ResultCallback {

  private final BaseAlert announcer;

  AnnouncementResultListener(BaseAlert announcer) {
    this.announcer = announcer;
  }

  @Override
  public final void accept(DrawableResource tile) {
    announcer.add(tile);
  }
}
