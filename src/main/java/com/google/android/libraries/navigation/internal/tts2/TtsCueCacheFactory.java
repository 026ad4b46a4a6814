/*
 * Injection factory that assembles a new TtsCueCache on each get() from eight providers, each read
 * at that moment. Every instance built this way has its own engine delegate and held request, so
 * separate get() calls never share engines or pending requests.
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.network.NetworkMonitor;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.ttsprovider.ProvidersFactory;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.speech.VoiceSettings;

/**
 * Factory for {@link TtsCueCache}.
 */
public final class TtsCueCacheFactory implements Factory {
	
  /**
   * Supplies the SourceFactory that the cache stores as its settings and hands to every FileCue to
   * build playable sources.
   */
  private final Provider2<SourceFactory> configProvider;
  private final Provider2<ConfigSource> flagsProvider;
  private final Provider2<Enablement> fileResolverProvider;
  private final Provider2<Authenticator> clockProvider;
  private final Provider2<NetworkMonitor> networkMonitorProvider;
  private final Provider2<ProvidersFactory> engineFactoryProvider;
  private final Provider2<VoiceSettings> deviceStateProvider;
  private final Provider2<Context> contextProvider;
  
  /**
   * Providers are read in constructor order, and newTtsCueCache passes the values by position, so
   * this argument order must match the TtsCueCache constructor.
   */
  private final TtsCueCache createTtsCueCache() {
    return newTtsCueCache(
        configProvider.get(),
        flagsProvider.get(),
        fileResolverProvider.get(),
        clockProvider.get(),
        networkMonitorProvider.get(),
        engineFactoryProvider.get(),
        deviceStateProvider.get(),
        contextProvider.get());
  }
  
  private static TtsCueCache newTtsCueCache(
    SourceFactory config,
    ConfigSource flags,
    Enablement fileResolver,
    Authenticator clock,
    NetworkMonitor networkMonitor,
    ProvidersFactory engineFactory,
    VoiceSettings deviceState,
    Context context){
      return new TtsCueCache(config, flags, fileResolver, clock, networkMonitor, engineFactory, deviceState, context);
    }
  
  /**
   * The only way to build this factory; it stores the providers without reading any of them.
   */
  public static TtsCueCacheFactory create(
    Provider2<SourceFactory> configProvider,
    Provider2<ConfigSource> flagsProvider,
    Provider2<Enablement> fileResolverProvider,
    Provider2<Authenticator> clockProvider,
    Provider2<NetworkMonitor> networkMonitorProvider,
    Provider2<ProvidersFactory> engineFactoryProvider,
    Provider2<VoiceSettings> deviceStateProvider,
    Provider2<Context> contextProvider){
      return new TtsCueCacheFactory(
        configProvider,
        flagsProvider,
        fileResolverProvider,
        clockProvider,
        networkMonitorProvider,
        engineFactoryProvider,
        deviceStateProvider,
        contextProvider);
  }
  
  /**
   * Returns Object as the Factory interface requires; TtsCueCache is package-private, so a cast to
   * it compiles only inside this package.
   */
  @Override
  public final Object get() {
    return createTtsCueCache();
  }
  
  private TtsCueCacheFactory(
    Provider2<SourceFactory> configProvider,
    Provider2<ConfigSource> flagsProvider,
    Provider2<Enablement> fileResolverProvider,
    Provider2<Authenticator> clockProvider,
    Provider2<NetworkMonitor> networkMonitorProvider,
    Provider2<ProvidersFactory> engineFactoryProvider,
    Provider2<VoiceSettings> deviceStateProvider,
    Provider2<Context> contextProvider){
      this.configProvider = configProvider;
      this.flagsProvider = flagsProvider;
      this.fileResolverProvider = fileResolverProvider;
      this.clockProvider = clockProvider;
      this.networkMonitorProvider = networkMonitorProvider;
      this.engineFactoryProvider = engineFactoryProvider;
      this.deviceStateProvider = deviceStateProvider;
      this.contextProvider = contextProvider;
  }
}
