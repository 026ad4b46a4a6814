/*
 * Shared instance a casts the state to cj and returns its r() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class bp implements com.google.android.libraries.navigation.internal.qr.db {
  public static final bp a = new bp(0);

  private bp() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).r();
  }

  public bp(int i) {}
}
