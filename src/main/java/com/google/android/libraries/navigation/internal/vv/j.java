/*
 * Implements ob.e on top of ob.f with fixed answers: a() returns null, b() returns "routes" and
 * c() returns true, so these values are the same for every instance.
 */
package com.google.android.libraries.navigation.internal.vv;

public final class j extends com.google.android.libraries.navigation.internal.ob.f
    implements com.google.android.libraries.navigation.internal.ob.e {
  private static final com.google.android.libraries.navigation.internal.abf.c a =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/internal/vv/j");

  @Override
  public final String a() {
    return null;
  }

  @Override
  public final String b() {
    return "routes";
  }

  @Override
  public final boolean c() {
    return true;
  }
}
