/*
 * Assembles a MapComponent for a caller. The public createMapEnvironment forwards only context,
 * name, resources, auth provider, metric session, application context, task runner and session
 * handler to buildEnvironment, and passes false or null for everything else. buildEnvironment
 * wraps config values in an EnvironmentConfig and the channels in a MapOverrides, calls
 * NativeHelper.a with the context and, if asked, sets preference defaults, then creates platform,
 * client settings and callbacks objects. All of these go into one chained builder from
 * SchedulerModule, whose build() yields the component; a context-derived task is then sent to its
 * animation scheduler before the component is returned.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import android.content.Context;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.maprender.l;

/** Static factory for building a map environment and its components. */
public final class EnvironmentFactory {

  /**
   * Builds a map environment. Preference defaults, pin options, the pin model, the channel
   * overrides and the client label are not forwarded.
   */
  public static com.google.android.libraries.navigation.internal.rq.m createMapEnvironment(
      Context context,
      String name,
      Resources res,
      as<com.google.android.libraries.navigation.internal.jw.a_2> authProvider,
      com.google.android.libraries.navigation.internal.nr.c metricSession,
      boolean initPrefs,
      ed<com.google.android.libraries.navigation.internal.afu.u, ? extends com.google.android.libraries.navigation.internal.ri.f> pinOptions,
      com.google.android.libraries.navigation.internal.ri.c pinModel,
      Context appContext,
      com.google.android.libraries.navigation.internal.km.g<com.google.android.libraries.navigation.internal.aij.v.b, Object> viewSettingsChannel,
      com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.aij.v.h, com.google.android.libraries.navigation.internal.aij.v.i> layerCollectionChannelProvider,
      com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.afu.r, com.google.android.libraries.navigation.internal.afu.y> urlListElementChannelProvider,
      com.google.android.libraries.navigation.internal.km.g<com.google.android.libraries.navigation.internal.aij.j.a_2, com.google.android.libraries.navigation.internal.aij.j.b> routeListChannel,
      com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.ks.a_2, com.google.android.libraries.navigation.internal.ks.b> offboardCacheChannelProvider,
      com.google.android.libraries.navigation.internal.rn.r taskRunner,
      String clientLabel,
      l sessionHandler) {
    // Since initPrefs is false here, no preference defaults are set on this path; null pin options
    // send providePinOptionsMap down its default branch, MapOverrides receives five null channels
    // and the config's sessionName is null.
    return buildEnvironment(
        context,
        name,
        res,
        authProvider,
        metricSession,
        false,
        null,
        null,
        appContext,
        null,
        null,
        null,
        null,
        null,
        taskRunner,
        null,
        sessionHandler,
        null,
        null);
  }

  /** Builds the environment+config and returns the object graph from the top-level class. */
  private static com.google.android.libraries.navigation.internal.rq.m buildEnvironment(
      Context context,
      String name,
      Resources res,
      as<com.google.android.libraries.navigation.internal.jw.a_2> authProvider,
      com.google.android.libraries.navigation.internal.nr.c metricSession,
      boolean initPrefs,
      ed<com.google.android.libraries.navigation.internal.afu.u, ? extends com.google.android.libraries.navigation.internal.ri.f> pinOptions,
      com.google.android.libraries.navigation.internal.ri.c pinModel,
      Context appContext,
      com.google.android.libraries.navigation.internal.km.g<com.google.android.libraries.navigation.internal.aij.v.b, Object> viewSettingsChannel,
      com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.aij.v.h, com.google.android.libraries.navigation.internal.aij.v.i> layerCollectionChannelProvider,
      com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.afu.r, com.google.android.libraries.navigation.internal.afu.y> urlListElementChannelProvider,
      com.google.android.libraries.navigation.internal.km.g<com.google.android.libraries.navigation.internal.aij.j.a_2, com.google.android.libraries.navigation.internal.aij.j.b> routeListChannel,
      com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.ks.a_2, com.google.android.libraries.navigation.internal.ks.b> offboardCacheChannelProvider,
      com.google.android.libraries.navigation.internal.rn.r taskRunner,
      String clientLabel,
      l sessionHandler,
      com.google.android.libraries.navigation.internal.qh.d clientSettingsOverride,
      com.google.android.libraries.navigation.internal.lo.c callbacksOverride) {
    // Only resources, pin options, pin model, application context, task runner and client label
    // feed the config; it reaches the graph through withEnvironmentConfig.
    EnvironmentConfig environmentConfig =
        new EnvironmentConfig(res, pinOptions, pinModel, appContext, taskRunner, clientLabel);
    // The five channel arguments travel together and reach the builder through withListeners.
    MapOverrides mapOverrides =
        new MapOverrides(
            viewSettingsChannel,
            layerCollectionChannelProvider,
            urlListElementChannelProvider,
            routeListChannel,
            offboardCacheChannelProvider);

    // Called with the context on every build, before any component object below is created.
    NativeHelper.a(context);

    // Optionally loads the default preference values.
    if (initPrefs) {
      // Mode 0 is Context.MODE_PRIVATE; with readAgain false, PreferenceManager skips re-reading
      // the XML defaults once it has recorded that they were applied for that preferences file.
      PreferenceManager.setDefaultValues(
          context,
          com.google.android.libraries.navigation.internal.cg.a_2.d,
          0,
          com.google.android.libraries.navigation.internal.jg.a_2.a,
          false);
    }

    // platform, clientSettings and callbacks are created fresh on each build, and each is fed to
    // exactly one setter below.
    final com.google.android.libraries.navigation.internal.lf.g platform =
        com.google.android.libraries.navigation.internal.lf.g.a(context);

    final com.google.android.libraries.navigation.internal.qj.c clientSettings =
        new com.google.android.libraries.navigation.internal.qj.c(context);

    final com.google.android.libraries.navigation.internal.lo.b callbacks =
        new com.google.android.libraries.navigation.internal.lo.b();

    // Each setter is called exactly once; the deferred supplier is always NullSupplier.INSTANCE,
    // so it yields the same constant on every call.
    EnvironmentBuilder preamble =
        SchedulerModule.createBuilder()
            .withAuthProvider(authProvider)
            .withContext(context)
            .withName(name)
            .withMetricSession(metricSession)
            .withEnvironmentConfig(environmentConfig)
            .withListeners(mapOverrides)
            .withPlatform(platform)
            .withDeferredSupplier(NullSupplier.INSTANCE)
            .withClientSettings(clientSettings)
            .withCallbacks(callbacks)
            .withSessionHandler(sessionHandler);

    // Build the environment and associated dependency graph.
    MapComponent env = preamble.build();

    // The task from lo.j.h is created and handed to execute only after build() has produced the
    // component.
    env.getAnimationScheduler()
        .execute(com.google.android.libraries.navigation.internal.lo.j.h(context));
    return env;
  }
}
