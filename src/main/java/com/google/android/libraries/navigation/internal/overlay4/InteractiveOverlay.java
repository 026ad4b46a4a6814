package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.linestyle.Placement;

/** A type of overlay that is filterable and holds placements. */
public interface InteractiveOverlay extends OverlayItem {

  /** Adds a filter for the placements in this object. */
  void addFilter(OverlayFilter filter);

  z getPosition();

  Placement.Anchor getAnchor();

  /** Adds a new OverlayPlacement. */
  void addItem(OverlayPlacement overlayPlacement);

  void addItemAt(OverlayPlacement overlayPlacement, boolean isSelectable);

  void refresh();
}
