/*
 * Holds a static a() with an empty body, so calls have no effect.
 */
package com.google.android.libraries.navigation.internal.ady;

public final class fc {

  public static void a() {
  }
}
