/*
 * Default fb: a(int, int, int, int) ignores all four values and calls fd.a(), which does nothing;
 * the shared instance b backs fb.a.
 */
package com.google.android.libraries.navigation.internal.ady;

public final class fe implements fb {
  public static final fe b = new fe(0);

  private fe() {}

  @Override
  public final void a(int i, int j, int k, int l) {
    fd.a();
  }

  public fe(int ignored) {}
}
