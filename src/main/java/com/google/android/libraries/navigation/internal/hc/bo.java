/*
 * Creates bl cards for the bm interface from thirteen injected providers. The constructor rejects
 * any null provider. Each call to a(data, flag) asks every provider for a fresh value and rejects
 * any null value, naming its argument index. It then passes those values with the alert to the bl
 * constructor, always with false as the last argument. The one-argument a goes through bp.a, which
 * calls the two-argument form with false.
 */
package com.google.android.libraries.navigation.internal.hc;

import android.content.Context;

import java.util.concurrent.Executor;

/** Implementation of {@link bm} that takes the card's dependencies from providers. */
public final class bo implements bm {
  /**
   * Providers a through m follow the order of bl's constructor parameters after the alert: a gives
   * eventBus, c gives context, k gives remoteImages, m gives timer.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.jm.e>
      a;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.vj.a_2>
      b;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> c;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.gq.b>
      d;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.qh.a_2>
      e;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.na.l>
      f;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.na.h>
      g;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.ace.bf>
      h;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> i;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.hc.c.a_2>
      j;
  /**
   * Its Boolean is unboxed for bl; a null is caught first by the index check, so the failure
   * carries that message.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> k;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.ka.h>
      l;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.t.a_2>
      m;

  /** Creates a {@link bl} for the given alert; the flag is not used. */
  @Override
  public final bl a(
      final com.google.android.libraries.navigation.internal.wh.ad data,
      final boolean gridAllowed) {
    // Indices here count bl's arguments with the alert as 1, so each provider's value is one
    // higher than in the constructor: a null from c.a() reports index 4, while a null c itself
    // reports 3.
    return new bl(
        a(data, 1),
        a(a.a(), 2),
        a(b.a(), 3),
        a(c.a(), 4),
        a(d.a(), 5),
        a(e.a(), 6),
        a(f.a(), 7),
        a(g.a(), 8),
        a(h.a(), 9),
        a(i.a(), 10),
        a(j.a(), 11),
        a(k.a(), 12).booleanValue(),
        a(l.a(), 13),
        a(m.a(), 14),
        false);
  }

  /**
   * Returns the argument unchanged, or throws NullPointerException whose message ends with the
   * given index.
   */
  private static <T> T a(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return instance;
  }

  public bo(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.jm.e>
          eventBus,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.vj.a_2>
          speechPlayer,
      com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.gq.b>
          controller,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.qh.a_2>
          state,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.na.l>
          location,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.na.h>
          sensor,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ace.bf>
          settings,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.hc.c.a_2>
          placesCard,
      com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> remoteImages,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          network,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.t.a_2>
          timer) {
    // Only the providers are checked here; the values they give are checked per card in a(data,
    // flag).
    this.a = a(eventBus, 1);
    this.b = a(speechPlayer, 2);
    this.c = a(context, 3);
    this.d = a(controller, 4);
    this.e = a(state, 5);
    this.f = a(location, 6);
    this.g = a(sensor, 7);
    this.h = a(settings, 8);
    this.i = a(executor, 9);
    this.j = a(placesCard, 10);
    this.k = a(remoteImages, 11);
    this.l = a(network, 12);
    this.m = a(timer, 13);
  }

  /** Creates a new {@link bl} for a given alert. */
  @Override
  public final bl a(com.google.android.libraries.navigation.internal.wh.ad alert) {
    // Same result as a(alert, false), routed through bp.a.
    return bp.a(this, alert);
  }
}
