/*
 * Stores a camera state as seven preference keys (lat, lng, zoom, tilt, bearing, tracking and
 * timestamp) and rebuilds it from them. Reading returns null instead of throwing when a float key
 * is absent or holds another type. When absent, tracking defaults to true and timestamp to 0.
 */
package com.google.android.libraries.navigation.internal.ry;

import android.content.SharedPreferences;

import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.navigation.internal.rx.b;
import com.google.android.libraries.navigation.internal.rx.k;

public final class d {
  private static final com.google.android.libraries.navigation.internal.abf.c a =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/ry/d");

  /**
   * -1000.0f marks an absent key, so a stored value of exactly -1000.0f also makes the read fail.
   */
  private static float a(SharedPreferences sharedPreferences, String key) {
    float value = sharedPreferences.getFloat(key, -1000.0f);
    if (value == -1000.0f) {
      throw new IllegalArgumentException();
    }
    return value;
  }

  public static k a(SharedPreferences sharedPreferences) {
    try {
      com.google.android.libraries.navigation.internal.rx.a_2 builder = b.c()
          .a(new s(a(sharedPreferences, "lat"), a(sharedPreferences, "lng")));
      builder.c = a(sharedPreferences, "zoom");
      builder.d = a(sharedPreferences, "tilt");
      builder.e = a(sharedPreferences, "bearing");
      return new k(
          builder.a(),
          sharedPreferences.getBoolean("tracking", true),
          sharedPreferences.getLong("timestamp", 0));
    } catch (ClassCastException e) {
      return null;
    } catch (IllegalArgumentException e2) {
      return null;
    }
  }

  /**
   * Latitude and longitude are cast to float before storing, and apply() commits asynchronously.
   */
  public static void a(SharedPreferences sharedPreferences, k state) {
    b camera = state.a;
    sharedPreferences.edit()
        .putFloat("lat", (float) camera.h.a)
        .putFloat("lng", (float) camera.h.b)
        .putFloat("zoom", camera.j)
        .putFloat("tilt", camera.k)
        .putFloat("bearing", camera.l)
        .putBoolean("tracking", state.b)
        .putLong("timestamp", state.c)
        .apply();
  }
}
