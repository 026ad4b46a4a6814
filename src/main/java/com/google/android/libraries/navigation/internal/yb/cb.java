/*
 * Shared instance a casts the state to cj and returns its d() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class cb implements com.google.android.libraries.navigation.internal.qr.db {
  public static final cb a = new cb(0);

  private cb() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).d();
  }

  public cb(int i) {}
}
