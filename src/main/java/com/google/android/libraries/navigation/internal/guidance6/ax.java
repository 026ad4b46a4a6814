/*
 * Factory for at in the same style as aq: each a() call asks the registry provider and the
 * executor provider once each and builds a fresh at from the two values.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import java.util.concurrent.Executor;

public final class ax implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vg.a_2> a;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> b;

  @Override
  public final Object a() {
    return b();
  }

  private ax(
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vg.a_2> registry,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor) {
    this.a = registry;
    this.b = executor;
  }

  private at b() {
    // Registry first, executor second, matching at's constructor order.
    return a(this.a.a(),
        this.b.a());
  }

  private static at a(
      com.google.android.libraries.navigation.internal.vg.a_2 registry, Executor executor) {
    return new at(registry, executor);
  }

  /**
   * The only way to create an ax, since the constructor is private.
   */
  public static ax a(
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vg.a_2> registry,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor) {
    return new ax(registry, executor);
  }
}
