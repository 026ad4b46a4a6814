/*
 * Provider whose a() gets the current ka.h from its provider, reads config.f_() and returns it
 * through i.b as a gb. Nothing is cached here, so each call reflects the config as it is at that
 * moment.
 */
package com.google.android.libraries.navigation.internal.kd;

import com.google.android.libraries.navigation.internal.protos.gb;

public final class af implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.ka.h>
      a;

  public static af a(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          configProvider) {
    return new af(configProvider);
  }

  private final gb b() {
    return a(a.a());
  }

  private static gb a(com.google.android.libraries.navigation.internal.ka.h config) {
    return com.google.android.libraries.navigation.internal.ain.i.b(config.f_());
  }

  @Override
  public final Object a() {
    return b();
  }

  /**
   * Only stores the provider; no config is fetched until a() runs.
   */
  private af(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          configProvider) {
    this.a = configProvider;
  }
}
