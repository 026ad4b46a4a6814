/*
 * Provider whose a() gets the current ka.h from its provider, reads config.K() and returns it
 * through i.b as an eh. Nothing is cached here, so each call reflects the config as it is at that
 * moment.
 */
package com.google.android.libraries.navigation.internal.kd;

import com.google.android.libraries.navigation.internal.camera3.eh;

public final class ab implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.ka.h>
      a;

  public static ab a(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          configProvider) {
    return new ab(configProvider);
  }

  private final eh b() {
    return a(a.a());
  }

  /**
   * Public, so code that already holds a ka.h can read the value without a provider.
   */
  public static eh a(com.google.android.libraries.navigation.internal.ka.h config) {
    return com.google.android.libraries.navigation.internal.ain.i.b(config.K());
  }

  @Override
  public final Object a() {
    return b();
  }

  private ab(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          configProvider) {
    this.a = configProvider;
  }
}
