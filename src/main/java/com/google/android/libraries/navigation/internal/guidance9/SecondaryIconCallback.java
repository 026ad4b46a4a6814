/*
 * Counterpart of PrimaryIconCallback: stores the drawable delivered by TileCache as secondary on
 * the shared StepIcons, then calls refresh so the new icon is used.
 */
package com.google.android.libraries.navigation.internal.guidance9;

import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

final class SecondaryIconCallback implements TileCache.ResultCallback {
  private final StepIcons icons;

  SecondaryIconCallback(StepIcons icons) {
    this.icons = icons;
  }

  @Override
  public final void accept(DrawableResource drawable) {
    this.icons.secondary = drawable;
    this.icons.refresh();
  }
}
