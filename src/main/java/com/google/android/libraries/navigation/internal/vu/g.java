/*
 * Reacts to xl.h alerts carrying wh.u values: only a wh.aa value causes b.b(routeManager).b() to
 * be passed to b.c(routeManager).a(...).
 */
package com.google.android.libraries.navigation.internal.vu;

final class g
    implements com.google.android.libraries.navigation.internal.xl.m<com.google.android.libraries.navigation.internal.wh.u> {
  private final b routeManager;

  g(b routeManager) {
    this.routeManager = routeManager;
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.wh.u> alert) {
    com.google.android.libraries.navigation.internal.wh.u value = alert.d();
    // Any other wh.u value, including null, is ignored.
    if (value instanceof com.google.android.libraries.navigation.internal.wh.aa) {
      b.c(routeManager).a(b.b(routeManager).b());
    }
  }
}
