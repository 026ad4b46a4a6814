/*
 * Converts between map, camera and panorama units using static, stateless helpers. It turns
 * degrees into E6 integers and builds or reads a lat/lng proto, normalizes angles and takes signed
 * angle differences, and maps zoom to scale as powers of two. It also clamps values, picks
 * panorama tile zoom levels, converts field of view between axes and divides 4-vectors by w. The
 * constant a (ln 2) links b, c and the tile-zoom method, and d supports the signed difference.
 */
package com.google.android.libraries.navigation.internal.aen;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.libraries.navigation.internal.adv.r;

/**
 * Provides functionality by math for performing coordinate conversions.
 *
 */
public class f {
  /**
   * 360 degrees expressed in E6 units.
   */
  private static final int b = 360000000;

  // Disable instantiation.
  private f() {}

  /** Converts degrees to E6 suitable for storage in protos. */
  private static int a(double degrees) {
    // Math.round rounds halves upward before the int cast, so 37.4219999 becomes 37421999.9, which
    // rounds to 37422000.
    return (int) Math.round(degrees * 1e6);
  }

  public static LatLng a(com.google.android.libraries.navigation.internal.aij.f.d mapPoint) {
    r.a(mapPoint, "MapPointProto");
    // Field c holds latitude and d_3 holds longitude, both in E6, as written by the builder method
    // below.
    return new LatLng((double) mapPoint.c * 1e-6, (double) mapPoint.d_3 * 1e-6);
  }

  public static com.google.android.libraries.navigation.internal.aij.f.d a(LatLng latLng) {
    r.a(latLng, "LatLng");
    com.google.android.libraries.navigation.internal.aij.f.d.a_2 builder =
        (com.google.android.libraries.navigation.internal.aij.f.d.a_2)
            com.google.android.libraries.navigation.internal.aij.f.d.a.q();

    // Latitude in E6, presence bit 1.
    int latitudeE6 = a(latLng.latitude);
    if (!builder.b_4.B()) {
      builder.r();
    }
    com.google.android.libraries.navigation.internal.aij.f.d latitudeTarget =
        (com.google.android.libraries.navigation.internal.aij.f.d) builder.b_4;
    latitudeTarget.b |= 1;
    latitudeTarget.c = latitudeE6;

    // Longitude in E6, presence bit 2.
    int longitudeE6 = a(latLng.longitude);
    if (!builder.b_4.B()) {
      builder.r();
    }
    com.google.android.libraries.navigation.internal.aij.f.d longitudeTarget =
        (com.google.android.libraries.navigation.internal.aij.f.d) builder.b_4;
    longitudeTarget.b |= 2;
    longitudeTarget.d_3 = longitudeE6;

    return (com.google.android.libraries.navigation.internal.aij.f.d) builder.p();
  }

  public static double a(int e6) {
    // Java's remainder keeps the sign of e6, so -370000000 gives -10.0 rather than 350.0.
    return (e6 % b) * 1e-6;
  }

  public static float a(float a, float b) {
    // The difference is normalized into [0, 360) and then shifted into [-180, 180). For a=10,
    // b=350: -340 becomes 20, which is returned as 20. For a=350, b=10: 340 becomes -20.
    float delta = d(a - b);
    return delta < 180 ? delta : delta - 360;
  }

  public static float b(float zoom) {
    // exp(zoom * ln 2) is 2^zoom, so a zoom of 3 gives a scale of 8. Method c is its inverse,
    // log2.
    return (float) Math.exp(zoom * a);
  }

  public static float c(float scale) {
    return (float) (Math.log(scale) / a);
  }

  public static float a(float value, float min, float max) {
    return Math.min(max, Math.max(min, value));
  }

  public static float a(float tilt) {
    // Math.max and Math.min return NaN when given NaN, so without this check a NaN tilt would pass
    // through the clamp unchanged.
    if (Float.isNaN(tilt)) {
      throw new ArithmeticException("Tilt value is NaN.");
    }

    return a(tilt, -90.0f, 90.0f);
  }

  public static float d(float degrees) {
    // Uses floor instead of %, so negative input wraps upward: -30 gives -30 + 360 = 330.
    return degrees - 360 * (float) Math.floor(degrees / 360);
  }

  /**
   * Each zoom level halves the tile span, so the level is ceil(log2) of the larger
   * panorama-to-tile ratio. For a 4096x2048 panorama with 512x512 tiles, the ratios are 8 and 4,
   * log2(8) is 3, and the result is 3.
   */
  public static int a(
      int panoramaWidthPx, int panoramaHeightPx, int tileWidthPx, int tileHeightPx) {
    r.a(panoramaWidthPx > 0, "panoramaWidthPx = %s", new Object[] {panoramaWidthPx});
    r.a(panoramaHeightPx > 0, "panoramaHeightPx = %s", new Object[] {panoramaHeightPx});
    r.a(tileWidthPx > 0, "tileWidthPx = %s", new Object[] {tileWidthPx});
    r.a(tileHeightPx > 0, "tileHeightPx = %s", new Object[] {tileHeightPx});

    // ZoomZero is a complete tile, ZoomOne is quarter tiles, etc. The max zoom
    // tile level is determined by figuring out how many levels would be required
    // to load all the tiles in at native resolution. The result is rounded up
    // to the nearest integer.
    return tileWidthPx >= panoramaWidthPx && tileHeightPx >= panoramaHeightPx
        ? 0
        : Math.max(
            0,
            (int)
                Math.ceil(
                    c(
                        Math.max(
                            panoramaWidthPx / (float) tileWidthPx,
                            panoramaHeightPx / (float) tileHeightPx))));
  }

  public static boolean a(StreetViewPanoramaCamera camera) {
    return camera != null
        && !Float.isNaN(camera.zoom)
        && !Float.isNaN(camera.tilt)
        && !Float.isNaN(camera.bearing);
  }

  public static double a(
      boolean horizontalInterpolation, int viewWidthPx, int viewHeightPx, double sourceDegrees) {
    // When the requested axis already matches the longer side, the angle is returned unchanged.
    if (horizontalInterpolation == viewWidthPx >= viewHeightPx) {
      return sourceDegrees;
    }

    // Compute source and target half fov.
    double sourceHalfRadians = sourceDegrees * 0.5 * 0.01745329238474369;
    double sourceAspectRatio =
        horizontalInterpolation
            ? (double) viewWidthPx / viewHeightPx
            : (double) viewHeightPx / viewWidthPx;
    // For a horizontal fov on a 500x1000 view with a 60-degree source, the aspect is 0.5. That
    // gives atan(0.5 * tan 30°) ≈ 16.1°, so the result is about 32.2°.
    double targetHalfRadians = Math.atan(sourceAspectRatio * Math.tan(sourceHalfRadians));

    // fov = 2 * atan(aspect * tan(fov_src * 0.5))
    // Convert back to degrees and double for the full fov.
    return targetHalfRadians * 57.295780181884766 * 2.0;
  }

  public static int e(float headingDegrees) {
    // Adding 22.5 centers eight 45-degree sectors on 0, 45, and so on, and & 7 wraps the result
    // into 0 to 7. For 350: floor(372.5 / 45) = 8, which becomes 0. For -30: floor(-7.5 / 45) =
    // -1, which becomes 7.
    return (int) Math.floor((headingDegrees + 22.5f) / 45) & 7;
  }

  public static int a(int x, int min, int max) {
    // If min exceeds max, the result is max.
    return Math.min(max, Math.max(min, x));
  }

  public static double a(double x, double low, double high) {
    return Math.min(high, Math.max(low, x));
  }

  public static void a(float[] vector4) {
    r.a(vector4, "vector4");
    int len = vector4.length;
    r.a(len == 4, "vector4.length == " + len);
    r.b(vector4[3], "vector4[3] cannot be zero");
    r.a(vector4[3], "vector4[3] cannot be NaN");
    // w is read by each division before the last line overwrites it, so [2, 4, 6, 2] becomes [1,
    // 2, 3, 1] in place.
    vector4[0] /= vector4[3];
    vector4[1] /= vector4[3];
    vector4[2] /= vector4[3];
    vector4[3] = 1;
  }

  public static final double a = Math.log(2.0);
}
