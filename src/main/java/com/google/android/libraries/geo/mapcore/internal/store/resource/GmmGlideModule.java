/*
 * Configures Glide from the injected config: applyOptions picks the disk cache and default
 * disk-cache strategy, sizes the memory cache and bitmap pool, and may install size-limited LRU
 * caches, while registerComponents installs the module's own Uri and GlideUrl loaders. The disk
 * cache factory is resolved once through the synchronized getDiskCacheFactory. When a disk cache
 * exists, expiration work is queued after startup fully completes.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.content.Context;
import android.net.Uri;

import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.libraries.navigation.internal.camera3.CameraSettings;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.config.ProviderHolder;
import com.google.android.libraries.navigation.internal.diskcache.DiskCacheExpirationScheduler;
import com.google.android.libraries.navigation.internal.diskcache.GlideDiskCache;
import com.google.android.libraries.navigation.internal.az.ErrorReporter;
import com.google.android.libraries.navigation.internal.executors.ExecutorProvider;
import com.google.android.libraries.navigation.internal.jt.InjectorHolder;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.scheduling.Clock;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** {@link GlideModule} implementation that customizes the options used by Glide. */
public class GmmGlideModule implements GlideModule {

  /**
   * Set on the first getDiskCacheFactory call, so the config and disk-cache lookups run at most
   * once per module instance.
   */
  private boolean factoryInitialized = false;

  private DiskCache.Factory diskCacheFactory;

  private static final Logger2 logger = Logger2.forName("com/google/android/libraries/geo/mapcore/internal/store/resource/GmmGlideModule");

  /**
   * When the map-tiles HTTP cache flag is off, this returns null with diskCacheFactory left null,
   * so later calls also return null without reading the config again.
   */
  private synchronized DiskCache.Factory getDiskCacheFactory() {
    if (!factoryInitialized) {
      factoryInitialized = true;
      boolean isMapTilesHttpCacheEnabled =
          InjectorHolder.getComponentOf(ProviderHolder.class)
              .getConfigSource()
              .getResourceParameters()
              .mapTilesHttpCacheEnabled;
      if (!isMapTilesHttpCacheEnabled) {
        return null;
      }

      // An absent GlideDiskCache becomes null through orNull; a present one is wrapped in a
      // GlideDiskCacheFactory.
      diskCacheFactory =
          InjectorHolder.getComponentOf(GlideDiskCache.Component.class)
              .getGlideDiskCache()
              .transform(cache -> new GlideDiskCacheFactory(cache))
              .orNull();
    }

    return diskCacheFactory;
  }

  @Override
  public void applyOptions(
      Context context, GlideBuilder builder) {
    ConfigSource configSource = InjectorHolder.getComponentOf(ProviderHolder.class).getConfigSource();
    DiskCache.Factory factory = getDiskCacheFactory();
    // With a disk cache, requests default to caching the fetched source data (DATA) and expiration
    // work is scheduled; without one, NONE keeps Glide from caching anything on disk.
    if (factory != null) {
      builder.setDefaultRequestOptions(
          new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA));
      builder.setDiskCache(factory);
      scheduleStartupWork(context);
    } else {
      builder.setDefaultRequestOptions(
          new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
    }

    MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);
    // A negative config value keeps Glide's default; otherwise it is capped, so 5 memory-cache
    // screens becomes 2 and 7 bitmap-pool screens becomes 4.
    if (configSource.getResourceParameters().memoryCacheScreens >= 0) {
      calculatorBuilder.setMemoryCacheScreens(Math.min(2, configSource.getResourceParameters().memoryCacheScreens));
    }
    if (configSource.getResourceParameters().bitmapPoolScreens >= 0) {
      calculatorBuilder.setBitmapPoolScreens(Math.min(4, configSource.getResourceParameters().bitmapPoolScreens));
    }
    MemorySizeCalculator calculator = calculatorBuilder.build();
    builder.setMemorySizeCalculator(calculator);

    builder.setIsActiveResourceRetentionAllowed(false);

    CameraSettings memoryManagement = configSource.getMemoryManagement();
    int maxNumItems = memoryManagement.maxItems;

    // maxNumItems is a percentage of the calculated cache and pool sizes.
    if (isLruCacheEnabled(memoryManagement)) {
      // The long cast keeps the product from overflowing int before the divide; for example,
      // maxNumItems 50 with a 40,000,000-byte calculated cache gives a 20,000,000-byte
      // LruResourceCache.
      builder.setMemoryCache(
          new LruResourceCache(maxNumItems * (long) calculator.getMemoryCacheSize() / 100));
      builder.setBitmapPool(
          new LruBitmapPool(maxNumItems * (long) calculator.getBitmapPoolSize() / 100));
    }
  }

  @Override
  public void registerComponents(
      Context context, Glide glide, Registry registry) {
    // prepend puts this Uri loader ahead of existing ones, while replace removes every registered
    // GlideUrl-to-InputStream loader in favor of this module's.
    registry.prepend(Uri.class, InputStream.class, new UriModelLoader.Factory());
    registry.replace(GlideUrl.class, InputStream.class, new GlideUrlModelLoader.Factory());
  }

  private static void scheduleStartupWork(Context context) {
    Clock clock = InjectorHolder.getComponentOf(Clock.Provider.class).getClock();
    Executor executor = InjectorHolder.getComponentOf(ExecutorProvider.class).getExecutor();
    // Deferred to the ON_STARTUP_FULLY_COMPLETE phase and run on the injected executor, which
    // keeps the WorkManager setup off the startup path.
    clock.schedule(
        () -> {
          ErrorReporter errorReporter =
              InjectorHolder.getComponentOf(ErrorReporter.Component.class).getErrorReporter();
          var scheduler = new DiskCacheExpirationScheduler(WorkManager.getInstance(context), errorReporter);
          try {
            // Waits on the executor thread for the future returned by schedule(); an interrupt or
            // execution failure just ends the task.
            scheduler.schedule().get();
          } catch (InterruptedException | ExecutionException e) {
            // Failures are ignored.
          }
        },
        executor,
        Clock.Phase.ON_STARTUP_FULLY_COMPLETE);
  }

  /**
   * LRU caches are installed when either autoTilt or autoBearing is set in the memory-management
   * settings.
   */
  private static boolean isLruCacheEnabled(CameraSettings memoryManagement) {
    return memoryManagement.autoTilt || memoryManagement.autoBearing;
  }
}
