/*
 * Builds OverlayGroup tiles from a LineStyle and an encoding type, and OverlayCollection overlays
 * from style options, a ViewStateProvider and an encoding type. Adding, updating and removing are
 * separate methods from creating.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.linestyle.EncodingType2;
import com.google.android.libraries.navigation.internal.linestyle.LineStyle;
import com.google.android.libraries.navigation.internal.linestyle.StyleOptions;

public interface ProtoFactory {
  void addTile(OverlayGroup tile);

  void removeTile(OverlayGroup tile);

  void addOverlay(OverlayCollection overlay);

  OverlayCollection createOverlay(StyleOptions styleOptions, ViewStateProvider objects, EncodingType2 encodingType);

  OverlayGroup createTile(LineStyle lineStyle, EncodingType2 encodingType);

  void removeOverlay(OverlayCollection overlay);

  void updateTile(OverlayGroup tile);

}
