/*
 * Shared instance a casts the state to cj and returns what bh.access$6400 gives for it; a() with
 * no arguments returns false.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class bx implements com.google.android.libraries.navigation.internal.qr.db {
  public static final bx a = new bx(0);

  private bx() {}

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return bh.access$6400((cj) state);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public bx(int i) {}
}
