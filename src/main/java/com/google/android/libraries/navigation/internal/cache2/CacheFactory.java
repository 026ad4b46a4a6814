/*
 * Builds the single CacheManager from six providers and publishes it as
 * ObjectPool.defaultRegistry, so pools constructed without an explicit manager pick it up. get()
 * reads the context, scheduling executor, metric recorder and plain executor from their providers
 * at call time. The TileSettings and CameraSettings providers go to CacheManager as providers, not
 * as resolved values. Instances are made only through of(), since the constructor is private.
 */
package com.google.android.libraries.navigation.internal.cache2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.camera3.CameraSettings;
import com.google.android.libraries.navigation.internal.camera3.TileSettings;
import com.google.android.libraries.navigation.internal.executor.ScheduledExecutorWrapper;
import com.google.android.libraries.navigation.internal.injection.Factory;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.provider.Provider2;

import java.util.concurrent.Executor;

public final class CacheFactory implements Factory {
    private final Provider2<CameraSettings> cfProvider;
    private final Provider2<Context> contextProvider;
    /**
     * Despite its name, this field holds the ScheduledExecutorWrapper provider given as the second
     * factory argument.
     */
    private final Provider2<ScheduledExecutorWrapper> diskCacheProvider;
    private final Provider2<Executor> executorProvider;
    private final Provider2<TileSettings> heProvider;
    private final Provider2<MetricRecorder> statsProvider;
    
    /**
     * Each call builds a new CacheManager and overwrites the static default. Pools created after
     * that without a manager take the latest one, while pools created earlier keep the manager
     * they stored in their final registry field.
     */
    @Override
    public final Object get() {
        CacheManager defaultRegistry = createRegistry();
        ObjectPool.defaultRegistry = defaultRegistry;
        return defaultRegistry;
    }


    private static CacheManager newRegistry(Context context, ScheduledExecutorWrapper schedulingExecutor, MetricRecorder statsRecorder, Provider2<TileSettings> heProvider2, Provider2<CameraSettings> cfProvider2, Executor immediateExecutor) {
        return new CacheManager(context, schedulingExecutor, statsRecorder, heProvider2, cfProvider2, immediateExecutor);
    }

    private CacheFactory(Provider2<Context> contextProvider, Provider2<ScheduledExecutorWrapper> executorProvider2, Provider2<MetricRecorder> statsProvider2, Provider2<TileSettings> heProvider2, Provider2<CameraSettings> cfProvider2, Provider2<Executor> executorProvider3) {
        super();
        this.contextProvider = contextProvider;
        this.diskCacheProvider = executorProvider2;
        this.statsProvider = statsProvider2;
        this.heProvider = heProvider2;
        this.cfProvider = cfProvider2;
        this.executorProvider = executorProvider3;
    }

    /**
     * Argument order matches the constructor: context, scheduling executor, recorder,
     * TileSettings, CameraSettings, then the plain Executor.
     */
    public static CacheFactory of(Provider2<Context> contextProvider, Provider2<ScheduledExecutorWrapper> executorProvider2, Provider2<MetricRecorder> statsProvider2, Provider2<TileSettings> heProvider2, Provider2<CameraSettings> cfProvider2, Provider2<Executor> executorProvider3) {
        return new CacheFactory(contextProvider, executorProvider2, statsProvider2, heProvider2, cfProvider2, executorProvider3);
    }

    /**
     * Four providers are resolved once per call. heProvider and cfProvider are passed on as
     * providers rather than values.
     */
    private final CacheManager createRegistry() {
        Context context = this.contextProvider.get();
        ScheduledExecutorWrapper schedulingExecutor = this.diskCacheProvider.get();
        MetricRecorder statsRecorder = this.statsProvider.get();
        Executor immediateExecutor = this.executorProvider.get();
        return newRegistry(
            context,
            schedulingExecutor,
            statsRecorder,
            this.heProvider,
            this.cfProvider,
            immediateExecutor
        );
    }
}
