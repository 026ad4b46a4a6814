/*
 * Creates line and marker overlays from a Style, and adds, removes or updates overlays. A line
 * overlay also takes a view state, and a marker overlay takes an encoding.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.linestyle.EncodingType2;
import com.google.android.libraries.navigation.internal.linestyle.Style;

public interface OverlayFactory {
  void addOverlay(Overlay item);

  void removeOverlay(Overlay item);

  void updateOverlay(Overlay item);

  TransformOverlay newLineOverlay(Style lineDefinition, ViewState view);
  LabelOverlay newMarkerOverlay(Style lineDefinition, EncodingType2 encoding);
}
