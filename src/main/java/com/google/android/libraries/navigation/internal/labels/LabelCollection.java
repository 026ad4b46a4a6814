/*
 * Exposes a map from overlay keys to MarkerPlacement values as a Layer. The constructor keeps the
 * caller's map itself, not a copy, and getItems returns that map's values view, so later changes
 * to the map show through the layer.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.geometry.Rect2;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.overlay4.Layer;
import com.google.android.libraries.navigation.internal.overlay4.MarkerPlacement;

import java.util.Collection;
import java.util.Map;

/** A layer of label placements keyed by overlay. */
public final class LabelCollection implements Layer {
  private final Map<Overlay, MarkerPlacement> labelsByStyle;
  private final int zoomLevel;
  private final ed<Integer, Integer> remap;

  public LabelCollection(
      Map<Overlay, MarkerPlacement> labelsByStyle,
      int zoomLevel,
      Rect2 extent,
      ed<Integer, Integer> remap) {
    this.labelsByStyle = labelsByStyle;
    this.zoomLevel = zoomLevel;
    this.remap = remap;
  }

  @Override
  public int size() {
    return zoomLevel;
  }

  @Override
  public Collection<MarkerPlacement> getItems() {
    // The returned collection is a live view backed by the caller's map, not a snapshot.
    return labelsByStyle.values();
  }
}
