package com.google.android.libraries.navigation.internal.follow;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.geo.mapcore.api.model.s;

/** Utility class for camera conversions. */
public final class CameraConverter {

  /** Converts an internal camera state to a {@link CameraPosition}, or null for null. */
  public static CameraPosition toCameraPosition(com.google.android.libraries.navigation.internal.rx.b camera) {
    // A null camera maps to null, so callers must handle null.
    if (camera == null) {
      return null;
    }
    s point = camera.h;
    return CameraPosition.builder()
        .bearing(camera.l)
        .tilt(camera.k)
        .zoom(camera.j)
        .target(new LatLng(point.a, point.b))
        .build();
  }
}
