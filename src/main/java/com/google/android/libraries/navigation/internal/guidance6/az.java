/*
 * Factory for aw: each a() call reads the bus provider once and returns a new aw built around that
 * bus; the static a is the only way to get an az.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.jm.e;

public final class az implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<e> a;

  @Override
  public final Object a() {
    return b();
  }

  private az(com.google.android.libraries.navigation.internal.ajn.a_2<e> eventBus) {
    this.a = eventBus;
  }

  private aw b() {
    return a(this.a.a());
  }

  private static aw a(e eventBus) {
    return new aw(eventBus);
  }

  public static az a(com.google.android.libraries.navigation.internal.ajn.a_2<e> eventBus) {
    return new az(eventBus);
  }
}
