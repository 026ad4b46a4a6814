/*
 * Shared instance a casts the state to cj and returns its c() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class bz implements com.google.android.libraries.navigation.internal.qr.db {
  public static final bz a = new bz(0);

  private bz() {
  }

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).c();
  }

  public bz(int i) {
  }
}
