/*
 * Shared instance a casts the state to cj and returns its n() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class cd implements com.google.android.libraries.navigation.internal.qr.db {
  public static final cd a = new cd(0);

  private cd() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).n();
  }

  public cd(int i) {}
}
