/*
 * Provider whose a() gets the current ka.h from its provider, reads config.r() and returns it
 * through i.b as a cu. Nothing is cached here, so each call reflects the config as it is at that
 * moment.
 */
package com.google.android.libraries.navigation.internal.kd;

import com.google.android.libraries.navigation.internal.incidentreport.cu;

public final class ae implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.ka.h>
      a;

  public static ae a(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          configProvider) {
    return new ae(configProvider);
  }

  private final cu b() {
    return a(a.a());
  }

  private static cu a(com.google.android.libraries.navigation.internal.ka.h config) {
    return com.google.android.libraries.navigation.internal.ain.i.b(config.r());
  }

  @Override
  public final Object a() {
    return b();
  }

  /**
   * Only stores the provider; no config is fetched until a() runs.
   */
  private ae(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          configProvider) {
    this.a = configProvider;
  }
}
