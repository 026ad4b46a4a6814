package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;

/**
 * Defines signature for a listener to be invoked when a renderable item is tapped.
 */
public interface TapListener {
  /**
   * Called when an overlay item is tapped.
   *
   * @param renderable item that has been tapped
   */
  void onItemTap(Renderable renderable, LatLng2 latLng);

  /**
   * Fired for a tap at a position, alongside onItemTap, which carries the Renderable that was hit.
   */
  void onTap(LatLng2 latLng);

  /**
   * onDown and onUp report the start and end of a touch at the given position.
   */
  void onDown(LatLng2 latLng);

  void onUp(LatLng2 latLng);
}
