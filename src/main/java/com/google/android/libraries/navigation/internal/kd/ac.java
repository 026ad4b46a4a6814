/*
 * Provider whose a() gets the current ka.h from its provider, reads config.q() and returns it
 * through i.b as a cn. Nothing is cached here, so each call reflects the config as it is at that
 * moment.
 */
package com.google.android.libraries.navigation.internal.kd;

import com.google.android.libraries.navigation.internal.incidentreport.cn;

public final class ac implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.ka.h>
      a;

  public static ac a(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          configProvider) {
    return new ac(configProvider);
  }

  private final cn b() {
    return a(a.a());
  }

  private static cn a(com.google.android.libraries.navigation.internal.ka.h config) {
    return com.google.android.libraries.navigation.internal.ain.i.b(config.q());
  }

  @Override
  public final Object a() {
    return b();
  }

  /**
   * Only stores the provider; no config is fetched until a() runs.
   */
  private ac(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          configProvider) {
    this.a = configProvider;
  }
}
