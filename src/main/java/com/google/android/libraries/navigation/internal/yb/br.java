/*
 * Shared instance a casts the state to cj and returns its b() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class br implements com.google.android.libraries.navigation.internal.qr.db {
  public static final br a = new br(0);

  private br() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).b();
  }

  public br(int i) {}
}
