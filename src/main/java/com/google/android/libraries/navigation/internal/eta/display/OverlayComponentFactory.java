/*
 * Builds a RerouteCardFactory from fifteen providers held by this factory. The constructor is
 * private, so the static create method is the only way to get an instance, and it stores each
 * provider as given. Every get call hands the same providers to buildComponent without calling get
 * on any of them, and buildComponent constructs a fresh RerouteCardFactory. Resolving the
 * underlying objects is therefore left to that factory. The same positional order of the fifteen
 * providers is kept through create, the constructor, get and buildComponent.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.events.EventSource;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.layout.LayoutInfo;
import com.google.android.libraries.navigation.internal.layout.NullableAnalyticsLogger;
import com.google.android.libraries.navigation.internal.map.MapEngine;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.monitoring.MetricsRecorder;
import com.google.android.libraries.navigation.internal.navigator.Navigator;
import com.google.android.libraries.navigation.internal.routing.Route;
import com.google.android.libraries.navigation.internal.theme.Theme;
import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.timing.Clock;

import java.util.concurrent.Executor;

/**
 * get is declared here to return Object, so callers see the RerouteCardFactory only through that
 * type.
 */
public final class OverlayComponentFactory implements Factory {
    /**
     * The order of these fields mirrors the parameter order used throughout the class.
     */
    private final Provider<MapEngine> mapProvider;
    private final Provider<Navigator> navigationProvider;
    private final Provider<Route> routeProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Theme> themeProvider;
    private final Provider<LayoutInfo> layoutProvider;
    /**
     * Supplies the NullableAnalyticsLogger despite its field name; it sits seventh in each
     * parameter list.
     */
    private final Provider<NullableAnalyticsLogger> viewProvider;
    private final Provider<EventSource> eventProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<DummyCardCase.Listener> listenerProvider;
    /**
     * Supplies the TileCache, twelfth in each parameter list.
     */
    private final Provider<TileCache> settingsProvider;
    /**
     * Supplies a boxed Boolean; it is handed on unresolved, so nothing here unboxes it or checks
     * it for null.
     */
    private final Provider<Boolean> enabledProvider;
    private final Provider<Metrics> sessionProvider;
    private final Provider<MetricsRecorder> metricsProvider;

    /**
     * Public entry point that forwards its arguments unchanged, in the same order, to the private
     * constructor. No argument is checked for null here, so a null provider is stored and passed
     * on as is.
     */
    public static OverlayComponentFactory create(
            final Provider<MapEngine> mapProvider,
            final Provider<Navigator> navigationProvider,
            final Provider<Route> routeProvider,
            final Provider<Context> contextProvider,
            final Provider<Theme> themeProvider,
            final Provider<LayoutInfo> layoutProvider,
            final Provider<NullableAnalyticsLogger> viewProvider,
            final Provider<EventSource> eventProvider,
            final Provider<Clock> clockProvider,
            final Provider<Executor> executorProvider,
            final Provider<DummyCardCase.Listener> listenerProvider,
            final Provider<TileCache> settingsProvider,
            final Provider<Boolean> enabledProvider,
            final Provider<Metrics> sessionProvider,
            final Provider<MetricsRecorder> metricsProvider) {
        return new OverlayComponentFactory(mapProvider, navigationProvider, routeProvider, contextProvider,
                themeProvider, layoutProvider, viewProvider, eventProvider, clockProvider, executorProvider,
                listenerProvider, settingsProvider, enabledProvider, sessionProvider, metricsProvider);
    }

    /**
     * Each call allocates a new RerouteCardFactory, so two calls return distinct objects that
     * share the same fifteen provider instances.
     */
    @Override
    public final Object get() {
        return buildComponent(this.mapProvider, this.navigationProvider, this.routeProvider,
                this.contextProvider, this.themeProvider, this.layoutProvider, this.viewProvider, this.eventProvider, this.clockProvider,
                this.executorProvider, this.listenerProvider, this.settingsProvider, this.enabledProvider,
                this.sessionProvider, this.metricsProvider);
    }


    /**
     * Static, so it takes the providers as arguments instead of reading fields. It returns the
     * concrete RerouteCardFactory type, which get then widens to Object.
     */
    private static RerouteCardFactory buildComponent(
            final Provider<MapEngine> mapProvider,
            final Provider<Navigator> navigationProvider,
            final Provider<Route> routeProvider,
            final Provider<Context> contextProvider,
            final Provider<Theme> themeProvider,
            final Provider<LayoutInfo> layoutProvider,
            final Provider<NullableAnalyticsLogger> viewProvider,
            final Provider<EventSource> eventProvider,
            final Provider<Clock> clockProvider,
            final Provider<Executor> executorProvider,
            final Provider<DummyCardCase.Listener> listenerProvider,
            final Provider<TileCache> settingsProvider,
            final Provider<Boolean> enabledProvider,
            final Provider<Metrics> sessionProvider,
            final Provider<MetricsRecorder> metricsProvider) {
        // Arguments go to RerouteCardFactory in the order received: map, navigation, route,
        // context, theme, layout, view, event, clock, executor, listener, settings, enabled,
        // session, metrics.
        return new RerouteCardFactory(mapProvider, navigationProvider, routeProvider, contextProvider,
                themeProvider, layoutProvider, viewProvider, eventProvider, clockProvider, executorProvider,
                listenerProvider, settingsProvider, enabledProvider, sessionProvider, metricsProvider);
    }

    /**
     * Private, so instances come only from create.
     */
    private OverlayComponentFactory(final Provider<MapEngine> mapProvider,
                                    final Provider<Navigator> navigationProvider,
                                    final Provider<Route> routeProvider,
                                    final Provider<Context> contextProvider,
                                    final Provider<Theme> themeProvider,
                                    final Provider<LayoutInfo> layoutProvider,
                                    final Provider<NullableAnalyticsLogger> viewProvider,
                                    final Provider<EventSource> eventProvider,
                                    final Provider<Clock> clockProvider,
                                    final Provider<Executor> executorProvider,
                                    final Provider<DummyCardCase.Listener> listenerProvider,
                                    final Provider<TileCache> settingsProvider,
                                    final Provider<Boolean> enabledProvider,
                                    final Provider<Metrics> sessionProvider,
                                    final Provider<MetricsRecorder> metricsProvider) {
        // Plain assignments into final fields, so the provider set is fixed for the life of this
        // factory.
        this.mapProvider = mapProvider;
        this.navigationProvider = navigationProvider;
        this.routeProvider = routeProvider;
        this.contextProvider = contextProvider;
        this.themeProvider = themeProvider;
        this.layoutProvider = layoutProvider;
        this.viewProvider = viewProvider;
        this.eventProvider = eventProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.listenerProvider = listenerProvider;
        this.settingsProvider = settingsProvider;
        this.enabledProvider = enabledProvider;
        this.sessionProvider = sessionProvider;
        this.metricsProvider = metricsProvider;
    }
}
