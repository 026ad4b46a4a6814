/*
 * Supplies bo factories built from thirteen providers, as an implementation of ain.d. Instances
 * come only from the static a(...) because the constructor is private, and they hold the providers
 * without checking them. Each call to a() goes through b() to the static b(...), which constructs
 * a new bo from the stored providers. The null checks and the reads of provider values therefore
 * happen in bo, not here. Nothing is cached: two calls to a() give two separate bo objects that
 * share the same providers.
 */
package com.google.android.libraries.navigation.internal.hc;

import android.content.Context;

import java.util.concurrent.Executor;

/** Factory that creates {@link bo} instances from the given providers. */
public final class bq implements com.google.android.libraries.navigation.internal.ain.d {
  /**
   * Providers a through m are kept in the same order as bo's constructor parameters, from eventBus
   * to timer, and are passed on as providers, not as values.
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
   * Provider of the Boolean that bo unboxes into bl's remoteImages argument.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> k;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.ka.h>
      l;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.t.a_2>
      m;

  /**
   * Private, so callers go through the static a(...).
   */
  private bq(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.jm.e>
          eventBusProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.vj.a_2>
          speechPlayerProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.gq.b>
          controllerProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.qh.a_2>
          stateProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.na.l>
          locationProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.na.h>
          sensorProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ace.bf>
          settingsProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.hc.c.a_2>
          placesCardProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> remoteImagesProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          networkProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.t.a_2>
          timerProvider) {
    // Stored as given with no null check; a null provider is rejected only when a() builds a bo,
    // whose constructor throws with that provider's index, e.g. 3 for contextProvider.
    this.a = eventBusProvider;
    this.b = speechPlayerProvider;
    this.c = contextProvider;
    this.d = controllerProvider;
    this.e = stateProvider;
    this.f = locationProvider;
    this.g = sensorProvider;
    this.h = settingsProvider;
    this.i = executorProvider;
    this.j = placesCardProvider;
    this.k = remoteImagesProvider;
    this.l = networkProvider;
    this.m = timerProvider;
  }

  /**
   * Declared to return Object by ain.d; the result is a bo, newly built on every call.
   */
  @Override
  public final Object a() {
    return b();
  }

  /**
   * Forwards all thirteen fields in declaration order to the static builder.
   */
  private final bo b() {
    return b(a, b, c, d, e, f, g, h, i, j, k, l, m);
  }

  /**
   * Static entry point; it only stores the providers, so no provider is asked for a value until a
   * bo later builds a card.
   */
  public static bq a(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.jm.e>
          eventBusProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.vj.a_2>
          speechPlayerProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.gq.b>
          controllerProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.qh.a_2>
          stateProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.na.l>
          locationProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.na.h>
          sensorProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ace.bf>
          settingsProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.hc.c.a_2>
          placesCardProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> remoteImagesProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ka.h>
          networkProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.t.a_2>
          timerProvider) {
    // Arguments pass straight through in parameter order.
    return new bq(
        eventBusProvider,
        speechPlayerProvider,
        contextProvider,
        controllerProvider,
        stateProvider,
        locationProvider,
        sensorProvider,
        settingsProvider,
        executorProvider,
        placesCardProvider,
        remoteImagesProvider,
        networkProvider,
        timerProvider);
  }

  /**
   * Builds a bo from the given providers without reading any of them; bo's constructor checks each
   * for null with indices 1 to 13.
   */
  private static bo b(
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
    // Throws NullPointerException from bo's constructor if any provider is null, so a() can fail
    // even though this class accepted the providers.
    return new bo(
        eventBus,
        speechPlayer,
        context,
        controller,
        state,
        location,
        sensor,
        settings,
        executor,
        placesCard,
        remoteImages,
        network,
        timer);
  }
}
