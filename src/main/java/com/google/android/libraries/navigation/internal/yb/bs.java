/*
 * Shared instance a casts the state to cj and returns its l() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class bs implements com.google.android.libraries.navigation.internal.qr.db {
  public static final bs a = new bs(0);

  private bs() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).l();
  }

  public bs(int i) {}
}
