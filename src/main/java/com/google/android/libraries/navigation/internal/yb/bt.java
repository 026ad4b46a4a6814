/*
 * Shared instance a casts the state to cj and returns its e() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class bt implements com.google.android.libraries.navigation.internal.qr.db {
  public static final bt a = new bt(0);

  private bt() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).e();
  }

  public bt(int i) {}
}
