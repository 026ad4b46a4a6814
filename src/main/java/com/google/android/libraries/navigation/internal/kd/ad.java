/*
 * Provider whose a() gets the current ka.h from its provider, reads config.p() and returns it
 * through i.b as a cm. Nothing is cached here, so each call reflects the config as it is at that
 * moment.
 */
package com.google.android.libraries.navigation.internal.kd;

import com.google.android.libraries.navigation.internal.incidentreport.cm;

public final class ad implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.ka.h>
      a;

  public static ad a(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          configProvider) {
    return new ad(configProvider);
  }

  private final cm b() {
    return a(a.a());
  }

  /**
   * Public, so code that already holds a ka.h can read the value without a provider.
   */
  public static cm a(com.google.android.libraries.navigation.internal.ka.h config) {
    return com.google.android.libraries.navigation.internal.ain.i.b(config.p());
  }

  @Override
  public final Object a() {
    return b();
  }

  private ad(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          configProvider) {
    this.a = configProvider;
  }
}
