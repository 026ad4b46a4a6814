/*
 * Adapts the Factory interface to supply RouteViewFactory instances. The static create method
 * captures twelve providers. Each get call builds a new RouteViewFactory from them through
 * buildFactory and newFactoryInstance. No provider is queried here; the providers are passed on
 * unchanged, and their values are read only when the resulting factory's create runs.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.services.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.services.LayoutInfo;
import com.google.android.libraries.navigation.internal.session.SessionStore;
import com.google.android.libraries.navigation.internal.speech.SpeechPlayer;

import java.util.concurrent.Executor;

/**
 * get returns Object, so callers must cast the result to RouteViewFactory.
 */
public final class RouteViewFactoryProvider implements Factory {
    private final Provider2<EventBus> clockProvider;
    private final Provider2<ConfigSource> viewportProvider;
    private final Provider2<SpeechPlayer> routeProvider;
    private final Provider2<Authenticator> stopProvider;
    private final Provider2<LayoutInfo> settingsProvider;
    private final Provider2<AnalyticsLogger> routeStateProvider;
    private final Provider2<Context> contextProvider;
    private final Provider2<SessionStore> themeProvider;
    private final Provider2<Executor> executorProvider;
    private final Provider2<BaseAlert.Callback2> listenerProvider;
    private final Provider2<Boolean> enabledProvider;
    private final Provider2<Metrics> trackerProvider;

    /**
     * Nothing is cached: every call builds a new factory, so two get calls yield distinct
     * factories sharing the same providers.
     */
    private final RouteViewFactory buildFactory() {
      return newFactoryInstance(
          clockProvider,
          viewportProvider,
          routeProvider,
          stopProvider,
          settingsProvider,
          routeStateProvider,
          contextProvider,
          themeProvider,
          executorProvider,
          listenerProvider,
          enabledProvider,
          trackerProvider);
    }

    /**
     * Each of the twelve provider types is distinct, so the compiler rejects a swapped argument in
     * this forwarding call.
     */
    private static RouteViewFactory newFactoryInstance(
        Provider2<EventBus> clockProvider,
        Provider2<ConfigSource> viewportProvider,
        Provider2<SpeechPlayer> routeProvider,
        Provider2<Authenticator> stopProvider,
        Provider2<LayoutInfo> settingsProvider,
        Provider2<AnalyticsLogger> routeStateProvider,
        Provider2<Context> contextProvider,
        Provider2<SessionStore> themeProvider,
        Provider2<Executor> executorProvider,
        Provider2<BaseAlert.Callback2> listenerProvider,
        Provider2<Boolean> enabledProvider,
        Provider2<Metrics> trackerProvider) {
      return new RouteViewFactory(
          clockProvider,
          viewportProvider,
          routeProvider,
          stopProvider,
          settingsProvider,
          routeStateProvider,
          contextProvider,
          themeProvider,
          executorProvider,
          listenerProvider,
          enabledProvider,
          trackerProvider);
    }

    /**
     * The only way to obtain an instance, since the constructor is private. No null checks happen
     * here: a null provider is accepted and surfaces on each get as a NullPointerException from
     * the RouteViewFactory constructor, e.g. index 7 for a null contextProvider.
     */
    public static RouteViewFactoryProvider create(
        Provider2<EventBus> clockProvider,
        Provider2<ConfigSource> viewportProvider,
        Provider2<SpeechPlayer> routeProvider,
        Provider2<Authenticator> stopProvider,
        Provider2<LayoutInfo> settingsProvider,
        Provider2<AnalyticsLogger> routeStateProvider,
        Provider2<Context> contextProvider,
        Provider2<SessionStore> themeProvider,
        Provider2<Executor> executorProvider,
        Provider2<BaseAlert.Callback2> listenerProvider,
        Provider2<Boolean> enabledProvider,
        Provider2<Metrics> trackerProvider) {
      return new RouteViewFactoryProvider(
          clockProvider,
          viewportProvider,
          routeProvider,
          stopProvider,
          settingsProvider,
          routeStateProvider,
          contextProvider,
          themeProvider,
          executorProvider,
          listenerProvider,
          enabledProvider,
          trackerProvider);
    }

    @Override
    public final Object get() {
      return buildFactory();
    }

    private RouteViewFactoryProvider(
        Provider2<EventBus> clockProvider,
        Provider2<ConfigSource> viewportProvider,
        Provider2<SpeechPlayer> routeProvider,
        Provider2<Authenticator> stopProvider,
        Provider2<LayoutInfo> settingsProvider,
        Provider2<AnalyticsLogger> routeStateProvider,
        Provider2<Context> contextProvider,
        Provider2<SessionStore> themeProvider,
        Provider2<Executor> executorProvider,
        Provider2<BaseAlert.Callback2> listenerProvider,
        Provider2<Boolean> enabledProvider,
        Provider2<Metrics> trackerProvider) {
      // Stored as given without validation; the checks are left to RouteViewFactory.
      this.clockProvider = clockProvider;
      this.viewportProvider = viewportProvider;
      this.routeProvider = routeProvider;
      this.stopProvider = stopProvider;
      this.settingsProvider = settingsProvider;
      this.routeStateProvider = routeStateProvider;
      this.contextProvider = contextProvider;
      this.themeProvider = themeProvider;
      this.executorProvider = executorProvider;
      this.listenerProvider = listenerProvider;
      this.enabledProvider = enabledProvider;
      this.trackerProvider = trackerProvider;
    }
}
