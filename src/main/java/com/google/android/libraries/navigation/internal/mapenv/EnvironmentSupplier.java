/*
 * Acts as an ain.d provider for the environment's top-level object. It holds seven providers and,
 * on each a() call, resolves all of them, feeds the values to
 * RenderingPipelineFactory.createPipeline and passes the result through ain.i.b. Instances come
 * only from the static create method, since the constructor is private, and the providers are
 * fixed once set. No result is kept, so each a() call runs the whole assembly again.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import com.google.android.libraries.geo.mapcore.api.model.bb;
import com.google.android.libraries.navigation.internal.styletables.bf;
import com.google.android.libraries.navigation.internal.styletables.bk;

/** Factory that combines the provided dependencies into the environment's top-level object. */
public final class EnvironmentSupplier implements com.google.android.libraries.navigation.internal.ain.d {

  /** Constructs the top-level composite type from already-built dependent types. */
  private com.google.android.libraries.navigation.internal.rk.a_2 buildEnvironment() {
    // Each provider's a() is called on every invocation, in the order of combineEnvironment's
    // parameters; whether that yields shared or new objects depends on the providers.
    return combineEnvironment(
        builderProvider.a(),
        rendererProvider.a(),
        resourcesProvider.a(),
        settingsProvider.a(),
        eventBusProvider.a(),
        threadPoolProvider.a(),
        mapProvider.a());
  }

  /**
   * The rendererProvider value arrives as iconUrlFactory and the mapProvider value as feature;
   * argument positions, not names, tie these to createPipeline.
   */
  private static com.google.android.libraries.navigation.internal.rk.a_2 combineEnvironment(
      MapComponent builderProvider,
      com.google.android.libraries.navigation.internal.tu.f iconUrlFactory,
      bk resourcesProvider,
      bf settingsProvider,
      com.google.android.libraries.navigation.internal.ts.a_2 eventBusProvider,
      com.google.android.libraries.navigation.internal.tw.a_2 threadPoolProvider,
      bb feature) {
    com.google.android.libraries.navigation.internal.rk.a_2 pipeline =
        RenderingPipelineFactory.createPipeline(
            builderProvider,
            iconUrlFactory,
            resourcesProvider,
            settingsProvider,
            eventBusProvider,
            threadPoolProvider,
            feature);
    // The pipeline is not returned directly; it is passed through ain.i.b, and that call's result
    // is what a() hands back.
    return com.google.android.libraries.navigation.internal.ain.i.b(pipeline);
  }



  /**
   * Fields follow the same order as create's parameters and combineEnvironment's; all are final
   * and assigned only in the private constructor.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<MapComponent> builderProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tu.f> rendererProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<bk> resourcesProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> settingsProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ts.a_2> eventBusProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tw.a_2> threadPoolProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<bb> mapProvider;

  /**
   * Arguments are stored in the order received; no provider is resolved here, so construction does
   * no assembly work.
   */
  public static EnvironmentSupplier create(
      com.google.android.libraries.navigation.internal.ajn.a_2<MapComponent> builderProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tu.f> rendererProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<bk> resourcesProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<bf> settingsProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ts.a_2> eventBusProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tw.a_2> threadPoolProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<bb> mapProvider) {
    return new EnvironmentSupplier(builderProvider,
        rendererProvider,
        resourcesProvider,
        settingsProvider,
        eventBusProvider,
        threadPoolProvider,
        mapProvider);
  }

  /**
   * Declared to return Object by the overridden a(); the value is always the rk.a_2 built by
   * buildEnvironment.
   */
  @Override
  public final Object a() {
    return buildEnvironment();
  }

  private EnvironmentSupplier(
          com.google.android.libraries.navigation.internal.ajn.a_2<MapComponent> builderProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tu.f> rendererProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<bk> resourcesProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<bf> settingsProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ts.a_2> eventBusProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tw.a_2> threadPoolProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<bb> mapProvider) {
    this.builderProvider = builderProvider;
    this.rendererProvider = rendererProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.mapProvider = mapProvider;
  }
}
