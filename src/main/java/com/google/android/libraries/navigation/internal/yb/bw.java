/*
 * Shared instance a casts the state to cj and returns what bh.access$6900 gives for it; a() with
 * no arguments returns false.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class bw implements com.google.android.libraries.navigation.internal.qr.db {
  public static final bw a = new bw(0);

  private bw() {}

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return bh.access$6900((cj)state);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public bw(int i) {}
}
