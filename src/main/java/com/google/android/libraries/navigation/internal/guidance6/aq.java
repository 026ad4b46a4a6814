/*
 * Provider-style factory for an: it holds five providers and, each time a() is called, asks every
 * one of them for a value and passes the five values, in order, to a new an. Because b() always
 * ends in a constructor call, every a() call returns a fresh an, never a cached one.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.jm.e;

public final class aq implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<e> a;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<w> b;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> c;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> d;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> e;

  @Override
  public final Object a() {
    // Returns the result as Object, as the interface declares; its runtime type is always an.
    return b();
  }

  /**
   * Private, so instances come only from the static a below; it just stores the providers and
   * reads none of them, so nothing is resolved until a() runs.
   */
  private aq(com.google.android.libraries.navigation.internal.ajn.a_2<e> eventBus,
      com.google.android.libraries.navigation.internal.ajn.a_2<w> guidanceSender,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> enablement,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> configSource,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticator) {
    this.a = eventBus;
    this.b = guidanceSender;
    this.c = enablement;
    this.d = configSource;
    this.e = authenticator;
  }

  private an b() {
    // Each provider is asked exactly once per call, in field order a to e, and the values are
    // passed positionally, so the parameter order of the static a must match an's constructor.
    return a(this.a.a(), this.b.a(), this.c.a(), this.d.a(), this.e.a());
  }

  private static an a(e eventBus, w guidanceSender,
      com.google.android.libraries.navigation.internal.lf.d enablement,
      com.google.android.libraries.navigation.internal.ka.h configSource,
      com.google.android.libraries.navigation.internal.qh.a_2 authenticator) {
    return new an(eventBus, guidanceSender, enablement, configSource, authenticator);
  }

  public static aq a(com.google.android.libraries.navigation.internal.ajn.a_2<e> eventBus,
      com.google.android.libraries.navigation.internal.ajn.a_2<w> guidanceSender,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> enablement,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> configSource,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticator) {
    return new aq(eventBus, guidanceSender, enablement, configSource, authenticator);
  }
}
