/*
 * Default factory for the pieces that `af.buildMap` assembles: renderer, map host, coordinator and
 * lifecycle come from overridable instance methods on the shared instance `a`. Static helpers
 * build the tile layer, state listener and camera controller. `af.buildMap` receives the factory
 * as a parameter, so a subclass can replace any instance method.
 */
package com.google.android.libraries.navigation.internal.aed;

import android.content.Context;

import com.google.android.libraries.navigation.internal.camera.bi;
import com.google.android.libraries.navigation.internal.camera.bo;
import com.google.android.libraries.navigation.internal.camera.br;
import com.google.android.libraries.navigation.internal.camera.cs;
import com.google.android.libraries.navigation.internal.camera.ex;
import com.google.android.libraries.navigation.internal.camera.gv;
import com.google.android.libraries.navigation.internal.camera2.p;

public class ag {
  public static final ag a = new ag();

  public com.google.android.libraries.navigation.internal.rq.a_2 a(
      com.google.android.libraries.navigation.internal.rq.m mapHost,
      p settings,
      String spotLightConfig,
      Integer sessionTokenOverride,
      boolean trimMemory,
      com.google.android.libraries.navigation.internal.xi.d reporter,
      bi resources) {

    // Supplies `mapHost.d()` as the third argument and null for both the fourth and last
    // arguments; the other values are passed on in order.
    return com.google.android.libraries.navigation.internal.rq.a_2.a(
        mapHost,
        settings,
        mapHost.d(),
        null,
        spotLightConfig,
        sessionTokenOverride,
        trimMemory,
        reporter,
        null);
  }

  public com.google.android.libraries.navigation.internal.rq.m a(bi resourceProvider,
      com.google.android.libraries.navigation.internal.ady.d viewAttributes, gv reporter) {
    // The host is built by `ab.a` from the same three arguments.
    return ab.a(resourceProvider, viewAttributes, reporter);
  }

  public bo a(Context resources, com.google.android.libraries.navigation.internal.lo.c clockState,
                                               com.google.android.libraries.navigation.internal.jm.e marketingEventListener,
                                               com.google.android.libraries.navigation.internal.ady.ai provider3d,
                                               com.google.android.libraries.navigation.internal.rh.h featureTree, float renderDensity) {
    // Returns a new `br` from the six arguments in the order given.
    return new br(resources, clockState, marketingEventListener, provider3d, featureTree, renderDensity);
  }

  public ex a(com.google.android.libraries.navigation.internal.rm.ad eventClient, bi resources, z actions,
      com.google.android.libraries.navigation.internal.ro.f featureMetadata,
      com.google.android.libraries.navigation.internal.ady.ai surface,
      com.google.android.libraries.navigation.internal.rq.a_2 renderer) {
    // Builds an `an` from the event client, resources, actions and feature metadata.
    return new an(
        eventClient, resources, actions, featureMetadata
    );
  }
  /**
   * `af.buildMap` passes the engine's store here.
   */
  public static t a(com.google.android.libraries.navigation.internal.sj.a_2 store) {
    return new t(store);
  }
  /**
   * The listener wraps the attributes object that `af.buildMap` registers with the store.
   */
  public static at a(cs tileLayer) {
    return new at(tileLayer);
  }
  public static com.google.android.libraries.navigation.internal.aee.b b() {
    return new com.google.android.libraries.navigation.internal.aee.b();
  }
  /**
   * Always true, so `af.buildMap` adds its second trimmer callback whenever the host provides a
   * trimmer.
   */
  public boolean a() {
    return true;
  }
}
