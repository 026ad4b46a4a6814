/*
 * Four-int callback whose constant a points to the shared fe.b default.
 */
package com.google.android.libraries.navigation.internal.ady;

public interface fb {
  fb a = fe.b;

  void a(int i, int j, int k, int l);
}
