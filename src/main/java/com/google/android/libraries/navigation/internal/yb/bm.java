/*
 * Shared instance a casts the state to cj and returns its t() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class bm implements com.google.android.libraries.navigation.internal.qr.db {
  public static final bm a = new bm(0);

  private bm() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).t();
  }

  public bm(int i) {}
}
