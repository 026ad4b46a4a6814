/*
 * Supplies PromptFactory objects to the dependency-injection layer through the Factory interface.
 * The static create method captures sixteen providers. Each call to get builds a new PromptFactory
 * from those same providers through the private createFactory overloads, so callers never share a
 * PromptFactory instance. No null checks happen here. A null provider is only rejected by the
 * PromptFactory constructor when get runs, not when this provider is created.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.speech.SpeechPlayer;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.analytics.LayoutInfo;
import com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.store.SessionStore;
import com.google.android.libraries.navigation.internal.iconurl.IconUrls;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.binding.LayerProvider;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.uo.ListenerRegistry;

import java.util.concurrent.Executor;

/**
 * Factory that creates {@link PromptFactory} instances.
 */
public final class PromptFactoryProvider implements Factory {

  /**
   * The providers are stored here but never invoked. They are handed on unchanged, so
   * PromptFactory.create decides when each dependency is fetched.
   */
  private final Provider2<EventBus> settingsProvider;
  private final Provider2<SpeechPlayer> routeProvider;
  private final Provider2<Context> contextProvider;
  private final Provider2<Authenticator> clockProvider;
  private final Provider2<LayoutInfo> locationProvider;
  private final Provider2<AnalyticsLogger> navigationStateProvider;
  private final Provider2<SessionStore> audioProvider;
  private final Provider2<Executor> executorProvider;
  private final Provider2<BaseAlert.Callback2> listenerProvider;
  private final Provider2<IconUrls> trafficProvider;
  private final Provider2<DurationFormatter> eventProvider;
  private final Provider2<Boolean> muteProvider;
  private final Provider2<LayerProvider> sessionProvider;
  private final Provider2<ConfigSource> configProvider;
  private final Provider2<Metrics> resourcesProvider;
  private final Provider2<ListenerRegistry> settingsExtraProvider;

  /**
   * Instance overload that forwards the stored fields to the static overload, which keeps
   * construction in one place that needs no instance state.
   */
  private final PromptFactory createFactory() {
    return createFactory(settingsProvider, routeProvider, contextProvider, clockProvider,
        locationProvider, navigationStateProvider, audioProvider, executorProvider, listenerProvider,
        trafficProvider, eventProvider, muteProvider, sessionProvider, configProvider,
        resourcesProvider, settingsExtraProvider);
  }

  /**
   * Passes the providers positionally in PromptFactory's constructor order. Each has a distinct
   * type argument, so swapping any two of them would fail to compile rather than silently misroute
   * a dependency.
   */
  private static PromptFactory createFactory(
      Provider2<EventBus> settingsProvider,
      Provider2<SpeechPlayer> routeProvider,
      Provider2<Context> contextProvider,
      Provider2<Authenticator> clockProvider,
      Provider2<LayoutInfo> locationProvider,
      Provider2<AnalyticsLogger> navigationStateProvider,
      Provider2<SessionStore> audioProvider,
      Provider2<Executor> executorProvider,
      Provider2<BaseAlert.Callback2> listenerProvider,
      Provider2<IconUrls> trafficProvider,
      Provider2<DurationFormatter> eventProvider,
      Provider2<Boolean> muteProvider,
      Provider2<LayerProvider> sessionProvider,
      Provider2<ConfigSource> configProvider,
      Provider2<Metrics> resourcesProvider,
      Provider2<ListenerRegistry> settingsExtraProvider) {
    return new PromptFactory(settingsProvider, routeProvider, contextProvider,
        clockProvider, locationProvider, navigationStateProvider, audioProvider,
        executorProvider, listenerProvider, trafficProvider, eventProvider,
        muteProvider, sessionProvider, configProvider, resourcesProvider,
        settingsExtraProvider);
  }

  /**
   * Static entry point used in place of the private constructor. It validates nothing, so null
   * providers are accepted here and only fail later, when get constructs a PromptFactory.
   */
  public static PromptFactoryProvider create(
      Provider2<EventBus> settingsProvider,
      Provider2<SpeechPlayer> routeProvider,
      Provider2<Context> contextProvider,
      Provider2<Authenticator> clockProvider,
      Provider2<LayoutInfo> locationProvider,
      Provider2<AnalyticsLogger> navigationStateProvider,
      Provider2<SessionStore> audioProvider,
      Provider2<Executor> executorProvider,
      Provider2<BaseAlert.Callback2> listenerProvider,
      Provider2<IconUrls> trafficProvider,
      Provider2<DurationFormatter> eventProvider,
      Provider2<Boolean> muteProvider,
      Provider2<LayerProvider> sessionProvider,
      Provider2<ConfigSource> configProvider,
      Provider2<Metrics> resourcesProvider,
      Provider2<ListenerRegistry> settingsExtraProvider) {
    return new PromptFactoryProvider(
        settingsProvider, routeProvider, contextProvider, clockProvider, locationProvider,
        navigationStateProvider, audioProvider, executorProvider, listenerProvider,
        trafficProvider, eventProvider, muteProvider, sessionProvider, configProvider,
        resourcesProvider, settingsExtraProvider);
  }

  /**
   * Returns Object because the Factory interface requires it, so callers cast the result to
   * PromptFactory. Each call allocates a new factory: two get calls yield two distinct
   * PromptFactory objects sharing the same providers.
   */
  @Override
  public final Object get() {
    return createFactory();
  }

  /**
   * Private, so instances come only from create. Each provider is stored exactly as given.
   */
  private PromptFactoryProvider(
      Provider2<EventBus> settingsProvider,
      Provider2<SpeechPlayer> routeProvider,
      Provider2<Context> contextProvider,
      Provider2<Authenticator> clockProvider,
      Provider2<LayoutInfo> locationProvider,
      Provider2<AnalyticsLogger> navigationStateProvider,
      Provider2<SessionStore> audioProvider,
      Provider2<Executor> executorProvider,
      Provider2<BaseAlert.Callback2> listenerProvider,
      Provider2<IconUrls> trafficProvider,
      Provider2<DurationFormatter> eventProvider,
      Provider2<Boolean> muteProvider,
      Provider2<LayerProvider> sessionProvider,
      Provider2<ConfigSource> configProvider,
      Provider2<Metrics> resourcesProvider,
      Provider2<ListenerRegistry> settingsExtraProvider) {
    this.settingsProvider = settingsProvider;
    this.routeProvider = routeProvider;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.locationProvider = locationProvider;
    this.navigationStateProvider = navigationStateProvider;
    this.audioProvider = audioProvider;
    this.executorProvider = executorProvider;
    this.listenerProvider = listenerProvider;
    this.trafficProvider = trafficProvider;
    this.eventProvider = eventProvider;
    this.muteProvider = muteProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsExtraProvider = settingsExtraProvider;
  }
}
