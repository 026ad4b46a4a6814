/*
 * Shared instance a casts the state to cj and returns its i() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class bq implements com.google.android.libraries.navigation.internal.qr.db {
  public static final bq a = new bq(0);

  private bq() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).i();
  }

  public bq(int i) {}
}
