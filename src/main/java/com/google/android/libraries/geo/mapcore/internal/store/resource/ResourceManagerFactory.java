/*
 * Injection factory that holds seventeen providers and builds a new ResourceManager from them on
 * each get. createModule decides how each dependency reaches the manager: context, task, RPC
 * channel, authenticator and both executors are resolved right away. The CacheManager, icon
 * renderer, metric session, image source, request manager, enablement, camera settings, incident
 * report and bitmap cache are wrapped as Lazy, and the resource-loader and String providers are
 * passed unchanged. Instances come only from the static create method, since the constructor is
 * private.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.resource2.BitmapCache;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.camera3.CameraSettings;
import com.google.android.libraries.navigation.internal.camera3.ServiceCall;
import com.google.android.libraries.navigation.internal.channel.ChannelRequest;
import com.google.android.libraries.navigation.internal.channel.ChannelResponse;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.Providers;
import com.google.android.libraries.navigation.internal.iconurl.IconRenderer;
import com.google.android.libraries.navigation.internal.imagesource.ImageSource;
import com.google.android.libraries.navigation.internal.incidentreport.IncidentReport;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.loader.ResourceLoader;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc.Task;

import java.util.concurrent.Executor;

public final class ResourceManagerFactory implements Factory {
  /**
   * Resolved with get on every createModule call, so each ResourceManager receives whatever
   * Context the provider returns at that moment.
   */
  private final Provider<Context> context;
  private final Provider<Task<ServiceCall.Request, ServiceCall.Response>> taskExecutorProvider;
  private final Provider<RpcChannel<ChannelRequest, ChannelResponse>> rpcChannelProvider;
  private final Provider<Authenticator> authenticatorProvider;
  /**
   * Not resolved during the build; it is wrapped with Providers.lazy, and the manager receives a
   * Lazy rather than a CacheManager.
   */
  private final Provider<CacheManager> cacheManagerProvider;
  /**
   * Handed to ResourceManager as the Provider itself, so the manager decides when and how often to
   * obtain a ResourceLoader.
   */
  private final Provider<ResourceLoader> resourceLoaderProvider;
  private final Provider<Executor> foregroundExecutorProvider;
  private final Provider<Executor> backgroundExecutorProvider;
  private final Provider<Optional2<IconRenderer>> rendererProvider;
  private final Provider<MetricSession> metricSessionProvider;
  private final Provider<ImageSource> imageSourceProvider;
  private final Provider<RequestManager> requestManagerProvider;
  /**
   * Like resourceLoaderProvider, passed on unresolved and without a Lazy wrapper.
   */
  private final Provider<String> stringProvider;
  private final Provider<Enablement> enablementProvider;
  private final Provider<CameraSettings> cameraSettingsProvider;
  private final Provider<IncidentReport> incidentReportProvider;
  private final Provider<BitmapCache> bitmapCacheProvider;

  /**
   * Builds one ResourceManager: six dependencies are resolved with get here, nine are wrapped
   * through Providers.lazy, and two providers pass straight through. Arguments are evaluated left
   * to right, so a throwing eager provider aborts the build before the constructor runs.
   */
  private final ResourceManager createModule() {
    return newResourceManager(context.get(),
        taskExecutorProvider.get(),
        rpcChannelProvider.get(),
        authenticatorProvider.get(),
        Providers.lazy(cacheManagerProvider),
        resourceLoaderProvider,
        foregroundExecutorProvider.get(),
        backgroundExecutorProvider.get(),
        Providers.lazy(rendererProvider),
        Providers.lazy(metricSessionProvider),
        Providers.lazy(imageSourceProvider),
        Providers.lazy(requestManagerProvider),
        stringProvider,
        Providers.lazy(enablementProvider),
        Providers.lazy(cameraSettingsProvider),
        Providers.lazy(incidentReportProvider),
        Providers.lazy(bitmapCacheProvider));
  }

  /**
   * Argument order must match ResourceManager's constructor exactly, because several parameters
   * share a type, such as the two Executors and the many Lazy values, and a swap would still
   * compile.
   */
  private static ResourceManager newResourceManager(
      Context context,
      Task<ServiceCall.Request, ServiceCall.Response> task,
      RpcChannel<ChannelRequest, ChannelResponse> rpcChannel,
      Authenticator authenticator,
      Lazy<CacheManager> cacheManager,
      Provider<ResourceLoader> resourceLoader,
      Executor foregroundExecutor,
      Executor backgroundExecutor,
      Lazy<Optional2<IconRenderer>> rendererProvider,
      Lazy<MetricSession> metricSessionProvider,
      Lazy<ImageSource> imageSourceProvider,
      Lazy<RequestManager> requestManagerProvider,
      Provider<String> string,
      Lazy<Enablement> enablementProvider,
      Lazy<CameraSettings> cameraSettingsProvider,
      Lazy<IncidentReport> incidentReportProvider,
      Lazy<BitmapCache> bitmapCacheProvider) {
    return new ResourceManager(context, task, rpcChannel, authenticator, cacheManager, resourceLoader, foregroundExecutor, backgroundExecutor, rendererProvider, metricSessionProvider, imageSourceProvider, requestManagerProvider, string, enablementProvider, cameraSettingsProvider, incidentReportProvider, bitmapCacheProvider);
  }

  /**
   * The only public way to obtain a factory; the argument order mirrors the private constructor,
   * and no argument is checked for null.
   */
  public static ResourceManagerFactory create(
      Provider<Context> context,
      Provider<Task<ServiceCall.Request, ServiceCall.Response>> taskExecutorProvider,
      Provider<RpcChannel<ChannelRequest, ChannelResponse>> rpcChannelProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Optional2<IconRenderer>> rendererProvider,
      Provider<MetricSession> metricSessionProvider,
      Provider<ImageSource> imageSourceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<String> stringProvider,
      Provider<Enablement> enablementProvider,
      Provider<CameraSettings> cameraSettingsProvider,
      Provider<IncidentReport> incidentReportProvider,
      Provider<BitmapCache> bitmapCacheProvider) {
    return new ResourceManagerFactory(context, taskExecutorProvider, rpcChannelProvider, authenticatorProvider, cacheManagerProvider, resourceLoaderProvider, foregroundExecutorProvider, backgroundExecutorProvider, rendererProvider, metricSessionProvider, imageSourceProvider, requestManagerProvider, stringProvider, enablementProvider, cameraSettingsProvider, incidentReportProvider, bitmapCacheProvider);
  }

  /**
   * Each call returns a fresh ResourceManager; nothing is cached, so a caller needing a single
   * instance must keep the result or scope the factory.
   */
  @Override
  public final Object get() {
    return createModule();
  }

  private ResourceManagerFactory(
      Provider<Context> context,
      Provider<Task<ServiceCall.Request, ServiceCall.Response>> taskExecutorProvider,
      Provider<RpcChannel<ChannelRequest, ChannelResponse>> rpcChannelProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Optional2<IconRenderer>> rendererProvider,
      Provider<MetricSession> metricSessionProvider,
      Provider<ImageSource> imageSourceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<String> stringProvider,
      Provider<Enablement> enablementProvider,
      Provider<CameraSettings> cameraSettingsProvider,
      Provider<IncidentReport> incidentReportProvider,
      Provider<BitmapCache> bitmapCacheProvider) {
    // Providers are stored without being resolved, so creating the factory triggers no dependency
    // lookups until get is called.
    this.context = context;
    this.taskExecutorProvider = taskExecutorProvider;
    this.rpcChannelProvider = rpcChannelProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.rendererProvider = rendererProvider;
    this.metricSessionProvider = metricSessionProvider;
    this.imageSourceProvider = imageSourceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.stringProvider = stringProvider;
    this.enablementProvider = enablementProvider;
    this.cameraSettingsProvider = cameraSettingsProvider;
    this.incidentReportProvider = incidentReportProvider;
    this.bitmapCacheProvider = bitmapCacheProvider;
  }
}
