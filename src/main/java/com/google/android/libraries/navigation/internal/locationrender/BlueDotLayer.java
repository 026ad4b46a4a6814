package com.google.android.libraries.navigation.internal.locationrender;

/**
 * Controller for the blue dot: sets its position and heading and manages its visibility.
 */
public interface BlueDotLayer {

  /** Sets whether the layers may be visible. */
  void setVisible(boolean visible);

  /** Completely hide the layers associated with this view. */
  void hideLayers();

  /**
   * Updates the layers for the given dot state and camera.
   */
  void update(com.google.android.libraries.navigation.internal.fk.c state,
          com.google.android.libraries.navigation.internal.rv.y camera);
}
