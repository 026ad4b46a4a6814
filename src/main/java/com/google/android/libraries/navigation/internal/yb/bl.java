/*
 * Shared instance a casts the state to cj and returns its j() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class bl implements com.google.android.libraries.navigation.internal.qr.db {
  public static final bl a = new bl(0);

  private bl() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).j();
  }

  public bl(int i) {}
}
