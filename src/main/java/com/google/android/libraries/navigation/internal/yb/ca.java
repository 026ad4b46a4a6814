/*
 * Shared instance a casts the state to cj and returns its z() value; a() with no arguments returns
 * false on every call.
 */
package com.google.android.libraries.navigation.internal.yb;

public final class ca implements com.google.android.libraries.navigation.internal.qr.db {
  public static final ca a = new ca(0);

  private ca() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq state) {
    return ((cj) state).z();
  }

  public ca(int i) {}
}
