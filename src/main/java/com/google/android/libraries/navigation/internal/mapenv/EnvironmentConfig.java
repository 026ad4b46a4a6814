/*
 * Holds the caller-supplied parts of an environment and offers provide methods that build
 * dependencies from them: resources, per-layer pin options, an optional application context, an
 * optional task runner and a session name. Static providers construct an object from their
 * arguments alone. The instance providers consult the stored fields: contextOrDefault prefers
 * appContext, provideRenderTarget and provideRefreshRunnable switch on taskRunner, and
 * providePinOptionsMap switches on pinOptions. EnvironmentFactory creates one instance per
 * environment and hands it to the builder.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.renderer.dy;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.cj;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.protos.ec;
import com.google.android.libraries.navigation.internal.protos.gb;
import com.google.android.libraries.navigation.internal.camera3.dv;
import com.google.android.libraries.navigation.internal.threading.bh;
import com.google.android.libraries.navigation.internal.rn.o;

import java.util.Map;

/** Hosts an object graph to aid in injection of environment dependencies. */
public class EnvironmentConfig {
  public final Resources resources;
  /**
   * May be null; providePinOptionsMap treats null exactly like an empty map.
   */
  private final ed<com.google.android.libraries.navigation.internal.afu.u, ? extends com.google.android.libraries.navigation.internal.ri.f> pinOptions;
  /**
   * May be null, in which case contextOrDefault returns whatever context its caller passes.
   */
  private final Context appContext;
  /**
   * May be null; when set, provideRenderTarget and provideRefreshRunnable delegate to it instead
   * of taking their default paths.
   */
  public final com.google.android.libraries.navigation.internal.rn.r taskRunner;
  /**
   * EnvironmentFactory fills this from its clientLabel argument, which is null on the
   * createMapEnvironment path.
   */
  public final String sessionName;

  /**
   * With appContext null the argument comes back unchanged, so a null argument then yields null.
   */
  final Context contextOrDefault(Context context) {
    return this.appContext != null ? this.appContext : context;
  }

  static com.google.android.libraries.navigation.internal.eh.b providePreferenceStore(Context context) {
    return new com.google.android.libraries.navigation.internal.eh.a_2(context);
  }

  /**
   * The provider itself is handed over, not a resolved render target.
   */
  static com.google.android.libraries.navigation.internal.ik.a_2 provideProtoSerializer(
      com.google.android.libraries.navigation.internal.ajn.a_2<o> renderTargetProvider) {
    return new com.google.android.libraries.navigation.internal.ik.a_2(renderTargetProvider);
  }

  static com.google.android.libraries.navigation.internal.jw.e provideClientPropertiesManager(
      Context context,
      com.google.android.libraries.navigation.internal.lf.d enablement,
      com.google.android.libraries.navigation.internal.jv.a_2 transportSession,
      com.google.android.libraries.navigation.internal.mc.c longKeyed,
      com.google.android.libraries.navigation.internal.mc.a_2 entrySource,
      dv releaseChannel,
      com.google.android.libraries.navigation.internal.jl.i networkStateProvider,
      String nonlinearOverrideName,
      com.google.android.libraries.navigation.internal.u.a_2 advertisingIdProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<gb> clientSettingsVendor,
      com.google.android.libraries.navigation.internal.kl.b clientSourceMap,
      com.google.android.libraries.navigation.internal.ajn.a_2<ec> clientConfigVendor,
      com.google.android.libraries.navigation.internal.mz.a_2 flagSettingsVendor,
      com.google.android.libraries.navigation.internal.kk.a_2 routeStore,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kj.b> updateCacheVendor) {
    // Argument order differs from this method's: enablement and transportSession precede context,
    // so keep the positions aligned when editing either signature.
    return com.google.android.libraries.navigation.internal.jw.e.a(
        enablement,
        transportSession,
        context,
        longKeyed,
        entrySource,
        releaseChannel,
        networkStateProvider,
        nonlinearOverrideName,
        advertisingIdProvider,
        clientSettingsVendor,
        clientSourceMap,
        clientConfigVendor,
        flagSettingsVendor,
        routeStore,
        updateCacheVendor);
  }

  static com.google.android.libraries.navigation.internal.jw.ak provideClientInfo(
      Context context, com.google.android.libraries.navigation.internal.mc.a_2 entrySource) {
    // The context is wrapped in a ContextHolder and passed through cj.a rather than passed
    // directly.
    return new com.google.android.libraries.navigation.internal.jw.ak(
        com.google.android.libraries.navigation.internal.lo.e.b(),
        entrySource.c(),
        cj.a(new ContextHolder(context)));
  }

  static com.google.android.libraries.navigation.internal.jz.j provideAppContext(
      com.google.android.libraries.navigation.internal.jw.r serviceConfig,
      com.google.android.libraries.navigation.internal.jz.k appLifecycle,
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      com.google.android.libraries.navigation.internal.lf.d enablement,
      Runnable nonfatalErrorHandler) {
    return new com.google.android.libraries.navigation.internal.jz.j(
        serviceConfig.b(), appLifecycle, eventBus, enablement, nonfatalErrorHandler, serviceConfig);
  }



  static com.google.android.libraries.navigation.internal.ob.d provideEventTracker() {
    // The try-with-resources block closes the traced section when the return leaves it, so the
    // section spans only the recorder's construction.
    try (final com.google.android.libraries.navigation.internal.ln.d section =
        com.google.android.libraries.navigation.internal.ln.b.a(
            "MapEnvironmentImpl create StubEventTrackRecorder")) {
      return new com.google.android.libraries.navigation.internal.ob.k();
    }
  }

  final o provideRenderTarget(com.google.android.libraries.navigation.internal.ka.h configSource) {
    // Three cases: with no runner, ap.b.a computes the target from configSource; with a runner of
    // type rn.j, ap.b.a runs first and its result is discarded, then the runner's a() runs and its
    // b() supplies the target; with any other runner, its b() is returned directly and
    // configSource is not touched.
    if (this.taskRunner != null) {
      if (this.taskRunner instanceof com.google.android.libraries.navigation.internal.rn.j) {
        com.google.android.libraries.navigation.internal.ap.b.a(configSource);
        ((com.google.android.libraries.navigation.internal.rn.j) this.taskRunner).a();
      }
      return this.taskRunner.b();
    }
    return com.google.android.libraries.navigation.internal.ap.b.a(configSource);
  }

  static com.google.android.libraries.geo.mapcore.renderer.al provideRenderer(
      as<com.google.android.libraries.geo.mapcore.renderer.al> renderable) {
    // A present value is returned as is; an absent one falls back to a new dy.
    return renderable.c() ? renderable.a() : new dy();
  }

  static com.google.android.libraries.navigation.internal.xw.d provideMemoryMonitorExecutor() {
    // Each call creates a new executor bound to the MEMORY_MONITOR thread constant.
    return new com.google.android.libraries.navigation.internal.xw.d(
        new com.google.android.libraries.navigation.internal.lr.al(bh.MEMORY_MONITOR));
  }

  static as<String> provideRequestHeader(
      Context context, com.google.android.libraries.navigation.internal.mc.c longKeyed) {
    return as.b(com.google.android.libraries.navigation.internal.jw.aj.a(context, longKeyed));
  }

  final Runnable provideRefreshRunnable(
      com.google.android.libraries.navigation.internal.kd.ai refreshTask) {
    if (this.taskRunner != null) {
      // The runner is bound here, so refreshTask is ignored whenever a runner is configured.
      return this.taskRunner::c;
    }
    return refreshTask::b;
  }

  public EnvironmentConfig(
      Resources resources,
      ed<com.google.android.libraries.navigation.internal.afu.u, ? extends com.google.android.libraries.navigation.internal.ri.f> pinOptions,
      com.google.android.libraries.navigation.internal.ri.c pinModel,
      Context appContext,
      com.google.android.libraries.navigation.internal.rn.r taskRunner,
      String sessionName) {
    this.resources = resources;
    this.pinOptions = pinOptions;
    this.appContext = appContext;
    this.taskRunner = taskRunner;
    this.sessionName = sessionName;
  }

  /**
   * Returns a provider per layer type; without configured pin options, the given default is used
   * for the base vector layer.
   */
  final Map<com.google.android.libraries.navigation.internal.afu.u, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>> providePinOptionsMap(
      com.google.android.libraries.navigation.internal.ri.f pinModel) {
    // Null and empty are handled alike: either yields a one-entry map from GMM_VECTOR_BASE to a
    // provider wrapping pinModel.
    if (this.pinOptions == null || this.pinOptions.isEmpty()) {
      return ed.a(
          com.google.android.libraries.navigation.internal.afu.u.GMM_VECTOR_BASE,
          com.google.android.libraries.navigation.internal.js.a_2.a(cj.a(pinModel)));
    } else {
      ef<com.google.android.libraries.navigation.internal.afu.u, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>> builder =
          new ef<>();
      // Every configured entry gets the same provider wrapping, and pinModel is not added; e.g.
      // entries for two layer types yield exactly two providers, with none for GMM_VECTOR_BASE
      // unless it was configured.
      for (Map.Entry<com.google.android.libraries.navigation.internal.afu.u, ? extends com.google.android.libraries.navigation.internal.ri.f> entry :
          this.pinOptions.entrySet()) {
        builder.a(
            entry.getKey(),
            com.google.android.libraries.navigation.internal.js.a_2.a(cj.a(entry.getValue())));
      }
      return builder.c();
    }
  }
}
