/*
 * Provider whose a() gets the current ka.h from its provider, reads config.M() and returns it
 * through i.b as an ep. Nothing is cached here, so each call reflects the config as it is at that
 * moment.
 */
package com.google.android.libraries.navigation.internal.kd;

import com.google.android.libraries.navigation.internal.camera3.ep;

public final class aa implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.ka.h>
      a;

  public static aa a(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          configProvider) {
    return new aa(configProvider);
  }

  private final ep b() {
    return a(a.a());
  }

  private static ep a(com.google.android.libraries.navigation.internal.ka.h config) {
    return com.google.android.libraries.navigation.internal.ain.i.b(config.M());
  }

  @Override
  public final Object a() {
    return b();
  }

  /**
   * Only stores the provider; no config is fetched until a() runs.
   */
  private aa(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          configProvider) {
    this.a = configProvider;
  }
}
