/*
 * Assembles a LifecycleSnapshotter from nine providers. Each call of a() builds a new snapshotter.
 * It calls a() on seven of the providers for their values and wraps the PersistPolicy provider
 * with ain.e.a. The SamplingConfig provider is passed on itself. Instances come only from the
 * static of method, which stores the providers in order without calling any of them.
 */
package com.google.android.libraries.navigation.internal.healthstats;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.lifecycle.AppLifecycleRegistry;
import com.google.android.libraries.navigation.internal.metrics.Platform;

import java.util.concurrent.Executor;

public final class LifecycleSnapshotterFactory implements d {
  private final a_2<Platform> snapshotStoreProvider;
  private final a_2<Context> contextProvider;
  private final a_2<AppLifecycleRegistry> registryProvider;
  private final a_2<bf> executorProvider;
  private final a_2<PersistPolicy> policyProvider;

  private final a_2<StateStore> stateStoreProvider;
  private final a_2<SnapshotHelper> helperProvider;

  /**
   * Handed over without calling a(), unlike most other providers.
   */
  private final a_2<PrimesProto.SamplingConfig> lifecycleProvider;
  private final a_2<Executor> threadProvider;

  @Override
  public final Object a() {
    return createSnapshotter();
  }

  private final LifecycleSnapshotter createSnapshotter() {
    // Argument order must match create's parameters: the Platform, Context, registry, bf executor
    // and policy come first, and the plain Executor comes last; LifecycleSnapshotter uses that
    // executor below API 31 and for its recorder.
    return create(snapshotStoreProvider.a(), contextProvider.a(), registryProvider.a(), executorProvider.a(), com.google.android.libraries.navigation.internal.ain.e.a(policyProvider), stateStoreProvider.a(), helperProvider.a(), lifecycleProvider, threadProvider.a());
  }

  private static LifecycleSnapshotter create(Platform health, Context context, AppLifecycleRegistry appLifecycle, bf foregroundExecutor, com.google.android.libraries.navigation.internal.aim.a_2<PersistPolicy> persistPolicy, Object stateStore, Object snapshotHelper, a_2<PrimesProto.SamplingConfig> lifecycleSamplingConfigProvider, Executor executor) {
    // stateStore and snapshotHelper arrive as Object and are cast here, so a provider yielding
    // another type fails with ClassCastException when the snapshotter is created.
    return new LifecycleSnapshotter(health, context, appLifecycle, foregroundExecutor, persistPolicy, (StateStore) stateStore, (SnapshotHelper) snapshotHelper, lifecycleSamplingConfigProvider, executor);
  }

  public static LifecycleSnapshotterFactory of(a_2<Platform> snapshotStoreProvider, a_2<Context> contextProvider, a_2<AppLifecycleRegistry> registryProvider, a_2<bf> executorProvider, a_2<PersistPolicy> policyProvider, a_2<StateStore> stateStoreProvider, a_2<SnapshotHelper> helperProvider, a_2<PrimesProto.SamplingConfig> lifecycleProvider, a_2<Executor> threadProvider) {
    // No provider is called here, so dependencies are only obtained when a() runs.
    return new LifecycleSnapshotterFactory(snapshotStoreProvider, contextProvider, registryProvider, executorProvider, policyProvider, stateStoreProvider, helperProvider, lifecycleProvider, threadProvider);
  }

  private LifecycleSnapshotterFactory(a_2<Platform> provider, a_2<Context> provider2, a_2<AppLifecycleRegistry> provider3, a_2<bf> provider4, a_2<PersistPolicy> provider5, a_2<StateStore> provider6, a_2<SnapshotHelper> provider7, a_2<PrimesProto.SamplingConfig> provider8, a_2<Executor> provider9) {
    this.snapshotStoreProvider = provider;
    this.contextProvider = provider2;
    this.registryProvider = provider3;
    this.executorProvider = provider4;
    this.policyProvider = provider5;
    this.stateStoreProvider = provider6;
    this.helperProvider = provider7;
    this.lifecycleProvider = provider8;
    this.threadProvider = provider9;
  }
}
