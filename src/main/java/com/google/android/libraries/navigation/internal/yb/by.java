/*
 * Shared instance a casts the state to cj and returns its k() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class by implements com.google.android.libraries.navigation.internal.qr.db {
  public static final by a = new by(0);

  private by() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).k();
  }

  public by(int i) {}
}
