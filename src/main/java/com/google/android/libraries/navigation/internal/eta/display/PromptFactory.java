/*
 * Builds DetailView instances for a given traffic incident alert. At build time it pulls one value
 * from each of sixteen held providers and pairs them with the alert. The constructor null-checks
 * the providers before storing them. create null-checks every provided value and the alert again
 * before calling the DetailView constructor, so a provider that yields null fails with a
 * NullPointerException naming the argument's position instead of reaching DetailView.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;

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
import com.google.android.libraries.navigation.internal.alerts.TrafficIncidentAlert;

import java.util.concurrent.Executor;

/**
 * AutoFactory for DetailView.
 */
public final class PromptFactory {

  /**
   * Each field holds a provider rather than a value, so create calls get on it anew for every
   * DetailView; whether that returns a shared or a new object is up to the provider.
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
   * Arguments are positional: the alert goes in slot 15, between the config value and the metrics
   * value, in DetailView's constructor order. The numbers passed to requireNonNullArg are the
   * 1-based positions in this call and appear only in the error message.
   */
  public final DetailView create(TrafficIncidentAlert alertMessage) {
    return new DetailView(
        requireNonNullArg(settingsProvider.get(), 1),
        requireNonNullArg(routeProvider.get(), 2),
        requireNonNullArg(contextProvider.get(), 3),
        requireNonNullArg(clockProvider.get(), 4),
        requireNonNullArg(locationProvider.get(), 5),
        requireNonNullArg(navigationStateProvider.get(), 6),
        requireNonNullArg(audioProvider.get(), 7),
        requireNonNullArg(executorProvider.get(), 8),
        requireNonNullArg(listenerProvider.get(), 9),
        requireNonNullArg(trafficProvider.get(), 10),
        requireNonNullArg(eventProvider.get(), 11),
        requireNonNullArg(muteProvider.get(), 12),
        requireNonNullArg(sessionProvider.get(), 13),
        requireNonNullArg(configProvider.get(), 14),
        requireNonNullArg(alertMessage, 15),
        requireNonNullArg(resourcesProvider.get(), 16),
        requireNonNullArg(settingsExtraProvider.get(), 17));
  }

  /**
   * Returns the argument unchanged so it can be used inline. The index only goes into the
   * exception text to identify which positional argument was null; for example, a null value from
   * muteProvider reports index 12.
   */
  private static <T> T requireNonNullArg(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked"
          + " @Nullable. Argument index: " + index);
    }
    return argument;
  }

  /**
   * Rejects null providers up front, so create never calls get on a null field. Here the metrics
   * and listener-registry providers are numbered 15 and 16 because no alert parameter sits between
   * them.
   */
  public PromptFactory(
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
    this.settingsProvider = requireNonNullArg(settingsProvider, 1);
    this.routeProvider = requireNonNullArg(routeProvider, 2);
    this.contextProvider = requireNonNullArg(contextProvider, 3);
    this.clockProvider = requireNonNullArg(clockProvider, 4);
    this.locationProvider = requireNonNullArg(locationProvider, 5);
    this.navigationStateProvider = requireNonNullArg(navigationStateProvider, 6);
    this.audioProvider = requireNonNullArg(audioProvider, 7);
    this.executorProvider = requireNonNullArg(executorProvider, 8);
    this.listenerProvider = requireNonNullArg(listenerProvider, 9);
    this.trafficProvider = requireNonNullArg(trafficProvider, 10);
    this.eventProvider = requireNonNullArg(eventProvider, 11);
    this.muteProvider = requireNonNullArg(muteProvider, 12);
    this.sessionProvider = requireNonNullArg(sessionProvider, 13);
    this.configProvider = requireNonNullArg(configProvider, 14);
    this.resourcesProvider = requireNonNullArg(resourcesProvider, 15);
    this.settingsExtraProvider = requireNonNullArg(settingsExtraProvider, 16);
  }
}
