/*
 * Shared instance a casts the state to cj and returns its f() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class bi implements com.google.android.libraries.navigation.internal.qr.db {

  public static final bi a = new bi(0);

  private bi() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).f();
  }

  public bi(int i) {}
}
