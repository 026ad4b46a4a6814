/*
 * Declares a fluent builder: each with method takes one dependency and returns a builder, so calls
 * chain, and build() turns what was collected into a MapComponent. EnvironmentFactory calls every
 * setter exactly once, in one chain, before build().
 */
package com.google.android.libraries.navigation.internal.mapenv;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.maprender.l;

/** A builder that accumulates the components of a MapEnvironment configuration. */
public interface EnvironmentBuilder {
  /**
   * EnvironmentFactory submits a task to the animation scheduler of the component returned here
   * right after this call.
   */
  MapComponent build();

  EnvironmentBuilder withContext(Context context);

  EnvironmentBuilder withAuthProvider(
      as<com.google.android.libraries.navigation.internal.jw.a_2> authResponseHandler);

  /**
   * EnvironmentFactory always supplies NullSupplier.INSTANCE here.
   */
  EnvironmentBuilder withDeferredSupplier(
      cg<as<com.google.android.libraries.navigation.internal.abu.g.a_2>> deferredVehicleInfo);

  EnvironmentBuilder withPlatform(com.google.android.libraries.navigation.internal.lf.d device);

  EnvironmentBuilder withCallbacks(com.google.android.libraries.navigation.internal.lo.c clock);

  EnvironmentBuilder withMetricSession(
      com.google.android.libraries.navigation.internal.nr.c session);

  EnvironmentBuilder withClientSettings(
      com.google.android.libraries.navigation.internal.qh.d clientSettings);

  EnvironmentBuilder withListeners(MapOverrides mapOverrides);

  EnvironmentBuilder withEnvironmentConfig(EnvironmentConfig config);

  EnvironmentBuilder withSessionHandler(l sessionHandler);

  EnvironmentBuilder withName(String name);
}
