package com.google.android.libraries.navigation.internal.streetview;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.streetview2.VectorToOrientation;

/**
 * Defines an object that can apply camera transformations.
 * 
 */
public interface CameraTransform {
  /**
   * Computes the camera state after applying this event.
   * 
   * @param target Initial camera state.
   * @param vectorToOrientation Transformation between position vectors on the unit sphere and
   *        orientations.
   * @param viewportWidth Viewport width in pixels.
   * @param lookAtDistance Look at distance of the camera.
   * @return A camera state representing the result of applying this object's transform.
   */
  StreetViewPanoramaCamera computeCamera(StreetViewPanoramaCamera target,
      Provider2<VectorToOrientation> vectorToOrientation,
      int viewportWidth, double lookAtDistance);

  /**
   * Tells if there's a non-finished animation related to this CameraTransform.
   *
   */
  public boolean isAnimating();
}
