/*
 * Shared instance a casts the state to cj and returns its h() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class bv implements com.google.android.libraries.navigation.internal.qr.db {
  public static final bv a = new bv(0);

  private bv() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).h();
  }

  public bv(int i) {}
}
