/*
 * Shared instance a casts the state to cj and returns its s() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class bn implements com.google.android.libraries.navigation.internal.qr.db {
  public static final bn a = new bn(0);

  private bn() {}

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).s();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public bn(int i) {}
}
