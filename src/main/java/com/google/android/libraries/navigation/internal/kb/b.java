/*
 * Provider whose a() builds a new c on every call from the two stored providers, one for the
 * account service and one for the config source. The providers are only stored and passed on here,
 * never read.
 */
package com.google.android.libraries.navigation.internal.kb;

import com.google.android.libraries.navigation.internal.config.h;

public final class b implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.ez.a_2>
      a;

  private final com.google.android.libraries.navigation.internal.ajn.a_2<h> b;

  private final c b() {
    return b(a, b);
  }

  private static c b(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ez.a_2>
          serviceProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<h> configProvider) {
    return new c(serviceProvider, configProvider);
  }

  /**
   * Static entry point; the constructor is private, so instances are made only here.
   */
  public static b a(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ez.a_2>
          serviceProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<h> configProvider) {
    return new b(serviceProvider, configProvider);
  }

  /**
   * Returns the c as Object through the generic provider interface; each call makes a fresh one,
   * so a caller that needs one shared c must keep it.
   */
  @Override
  public final Object a() {
    return b();
  }

  private b(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ez.a_2>
          serviceProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<h> configProvider) {
    this.a = serviceProvider;
    this.b = configProvider;
  }
}
