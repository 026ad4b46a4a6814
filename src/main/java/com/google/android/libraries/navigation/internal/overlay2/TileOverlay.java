package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.geo.mapcore.renderer.ej;
import com.google.android.libraries.geo.mapcore.renderer.em;
import com.google.android.libraries.navigation.internal.tn.c;

public class TileOverlay extends em {

  public boolean zoomFixed = false;

  public float scale = 1.f;

  public float baseScale = 1.f;

  public float zoomLevel = 0.f;

  public float opacity = 1.f;

  public boolean isFlipped = false;

  public final c tileSource;

  private final float baseSize;

  protected TileOverlay(Class<? extends ej> type, float level, c tileSource) {
    super(type);
    // Base size is 2^(22 - level), so level 20 gives 4.
    baseSize = (float) Math.pow(2, 22 - level);
    this.tileSource = tileSource;
  }

  /** Updates the various dynamic parameters based on the current map zoom level. */
  public final void setZoom(float mapZoom, float level, boolean passable) {
    // Zoom snapped down to quarter levels, relative to the tile source zoom level.
    double diff = Math.floor(mapZoom / 0.25) * 0.25 - level;

    // Unless a fixed scale was set, derive the scale from the zoom level.
    if (!zoomFixed) {
      // Each zoom level above the source level halves the scale; with baseScale 1, baseSize 4 and
      // diff 1.5 the result is about 1.41.
      scale = baseScale * baseSize * (float) Math.pow(2, -diff);
    }

    zoomLevel = mapZoom;
    isFlipped = passable;
  }

  /**
   * Sets a fixed scale factor that later zoom updates no longer override.
   */
  public final void setScale(float a) {
    // After this call setZoom leaves scale alone, and nothing shown ever clears the flag again.
    zoomFixed = true;
    scale = a;
  }
}
