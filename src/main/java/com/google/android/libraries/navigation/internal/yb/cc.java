/*
 * Shared instance a casts the state to cj and returns its o() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class cc implements com.google.android.libraries.navigation.internal.qr.db {
  public static final cc a = new cc(0);

  private cc() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).o();
  }

  public cc(int i) {}
}
