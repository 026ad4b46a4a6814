/*
 * Decides whether a camera move is large enough to matter by running checks in a fixed order:
 * equality, half-zoom bucket, zoom, bearing, tilt, target shift, then offset. The first check that
 * fires decides the answer.
 */
package com.google.android.libraries.navigation.internal.labels;

/** Threshold filter for camera changes: reports only changes large enough to be perceptible. */
final class CameraDiff {

  public static boolean hasSignificantChange(
      com.google.android.libraries.navigation.internal.camera.CameraPosition oldCamera,
      com.google.android.libraries.navigation.internal.camera.CameraPosition newCamera,
      int viewportHeight,
      float dpi) {
    // A missing old or new camera always counts as a change.
    if (newCamera != null && oldCamera != null) {
      if (oldCamera.equals(newCamera)) {
        return false;
      } else if (((int) (2.0F * oldCamera.zoom)) != ((int) (2.0F * newCamera.zoom))) {
        return true;
      } else if (Math.abs(oldCamera.zoom - newCamera.zoom) >= 0.1F) {
        return true;
      } else if (Math.abs(
              com.google.android.libraries.navigation.internal.mathutil.Angles.normalizeDegrees(
                  oldCamera.bearing - newCamera.bearing))
          >= 3.0F) {
        return true;
      } else if (Math.abs(oldCamera.tilt - newCamera.tilt) >= 1.0F) {
        return true;
      } else {
        float metersPerPixel =
            com.google.android.libraries.navigation.internal.camera7.CameraMath.metersPerPixel(
                oldCamera.zoom, viewportHeight, dpi);
        // The target distance is divided by metersPerPixel at the old zoom, squared, so the
        // threshold 0.010000001 is about 0.1 in those units.
        float dsq = oldCamera.target.squaredDistanceTo(newCamera.target) / (metersPerPixel * metersPerPixel);
        if (dsq >= 0.010000001F) {
          return true;
        }
        com.google.android.libraries.navigation.internal.camera.CameraOffset oldOffset = oldCamera.offset;
        com.google.android.libraries.navigation.internal.camera.CameraOffset newOffset = newCamera.offset;
        float dx = oldOffset.x - newOffset.x;
        float dy = oldOffset.y - newOffset.y;
        // Offsets get the same squared threshold, but with no scaling.
        return dx * dx + dy * dy >= 0.010000001F;
      }
    } else {
      return true;
    }
  }
}
