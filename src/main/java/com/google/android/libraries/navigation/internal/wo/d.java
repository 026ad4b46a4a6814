/*
 * Builds an e from two providers each time a() is called. a() delegates to b(), which reads one
 * value from each provider at that moment and passes both to the static a(status, config), which
 * constructs the e. Nothing is cached, so every call asks both providers again and returns a new
 * e.
 */
package com.google.android.libraries.navigation.internal.wo;

public final class d implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hq.a_2> a;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hp.a_2> b;

  private final e b() {
    return a(this.a.a(), this.b.a());
  }

  private static e a(
          com.google.android.libraries.navigation.internal.hq.a_2 status,
          com.google.android.libraries.navigation.internal.hp.a_2 config) {
    return new e(status, config);
  }

  /**
   * The constructor is private, so this static method is the way to get an instance; it only
   * stores the providers and does not read from them.
   */
  public static d a(
          com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hq.a_2> navStatusProvider,
          com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hp.a_2> configProvider) {
    return new d(navStatusProvider, configProvider);
  }

  @Override
  public final Object a() {
    return b();
  }

  private d(
          com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hq.a_2> navStatusProvider,
          com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hp.a_2> configProvider) {
    this.a = navStatusProvider;
    this.b = configProvider;
  }
}
