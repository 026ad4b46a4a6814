/*
 * Creates OverlayPresenter instances from fourteen injected providers plus a RemovedAlert given on
 * each call. The constructor null-checks each provider once. create then calls get on every
 * provider in a fixed order, null-checks each result and the alert, and passes them to a new
 * OverlayPresenter. All null checks share one helper that reports a 1-based index, numbered in
 * constructor parameter order with the alert as 15, so the index in an exception message
 * identifies which input was null.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;

import com.google.android.libraries.navigation.internal.alerts.RemovedAlert;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.layout.LayoutInfo;
import com.google.android.libraries.navigation.internal.layout.NullableAnalyticsLogger;
import com.google.android.libraries.navigation.internal.map.MapEngine;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.navigator.Navigator;
import com.google.android.libraries.navigation.internal.routing.Route;
import com.google.android.libraries.navigation.internal.theme.Theme;
import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.timing.Clock;
import com.google.android.libraries.navigation.internal.binding.LayerProvider;

import java.util.concurrent.Executor;

public final class OverlayPresenterFactory {
    private final Provider<Context> contextProvider;
    private final Provider<TileCache> settingsProvider;
    private final Provider<MapEngine> engineProvider;
    private final Provider<Theme> themeProvider;
    /**
     * Holds a Provider<Navigator> despite its field name; its index is 5.
     */
    private final Provider<Navigator> routeProvider;
    /**
     * Holds a Provider<Route> despite its field name; its index is 6.
     */
    private final Provider<Route> mapProvider;
    private final Provider<LayoutInfo> layoutProvider;
    private final Provider<NullableAnalyticsLogger> viewProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<DummyCardCase.Listener> listenerProvider;
    private final Provider<Boolean> enabledProvider;
    private final Provider<LayerProvider> layerProvider;
    private final Provider<Metrics> sessionProvider;

    /**
     * Providers are resolved anew on every call, in index order 1 to 14, and the alert is checked
     * last. A null alert is therefore detected only after all fourteen get calls have run.
     */
    public final OverlayPresenter create(RemovedAlert alerter) {
        Context context = checkNotNull(
                this.contextProvider.get(), 1);
        TileCache settings = checkNotNull(
                this.settingsProvider.get(), 2);
        MapEngine engine = checkNotNull(
                this.engineProvider.get(), 3);
        Theme theme = checkNotNull(
                this.themeProvider.get(), 4);
        Navigator navigation = checkNotNull(
                this.routeProvider.get(), 5);
        Route route = checkNotNull(
                this.mapProvider.get(), 6);
        LayoutInfo layoutInfo = checkNotNull(
                this.layoutProvider.get(), 7);
        NullableAnalyticsLogger logger = checkNotNull(
                this.viewProvider.get(), 8);
        Clock clock = checkNotNull(this.clockProvider.get(),
                9);
        Executor executor = checkNotNull(
                this.executorProvider.get(), 10);
        DummyCardCase.Listener listener = checkNotNull(
                this.listenerProvider.get(), 11);
        // checkNotNull returns a Boolean that is then unboxed. The check runs first, so a null
        // from enabledProvider raises the indexed message instead of a bare unboxing
        // NullPointerException.
        boolean enabled = checkNotNull(
                this.enabledProvider.get(), 12);
        LayerProvider layers = checkNotNull(
                this.layerProvider.get(), 13);
        Metrics session = checkNotNull(
                this.sessionProvider.get(), 14);
        RemovedAlert alert = checkNotNull(
                alerter, 15);
        // Each call returns a distinct OverlayPresenter. The layer provider result goes in the
        // thirteenth position, between enabled and session.
        return new OverlayPresenter(context, settings, engine, theme, navigation, route, layoutInfo, logger, clock, executor, listener, enabled, layers, session, alert);
    }

    /**
     * Generic, so it returns its argument with the same type and each check can sit inline in an
     * assignment. For example, a null from layoutProvider.get() yields a message ending in
     * Argument index: 7.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return reference;
    }

    /**
     * Fails fast at construction: a null provider throws here instead of on the first create call.
     */
    public OverlayPresenterFactory(
            Provider<Context> contextProvider,
            Provider<TileCache> settingsProvider,
            Provider<MapEngine> engineProvider,
            Provider<Theme> themeProvider,
            Provider<Navigator> routeProvider,
            Provider<Route> mapProvider,
            Provider<LayoutInfo> layoutProvider,
            Provider<NullableAnalyticsLogger> viewProvider,
            Provider<Clock> clockProvider,
            Provider<Executor> executorProvider,
            Provider<DummyCardCase.Listener> listenerProvider,
            Provider<Boolean> enabledProvider,
            Provider<LayerProvider> layerProvider,
            Provider<Metrics> sessionProvider) {
        // Indices 1 to 14 follow the parameter order and match the indices used for the resolved
        // values in create.
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.settingsProvider = checkNotNull(settingsProvider, 2);
        this.engineProvider = checkNotNull(engineProvider, 3);
        this.themeProvider = checkNotNull(themeProvider, 4);
        this.routeProvider = checkNotNull(routeProvider, 5);
        this.mapProvider = checkNotNull(mapProvider, 6);
        this.layoutProvider = checkNotNull(layoutProvider, 7);
        this.viewProvider = checkNotNull(viewProvider, 8);
        this.clockProvider = checkNotNull(clockProvider, 9);
        this.executorProvider = checkNotNull(executorProvider, 10);
        this.listenerProvider = checkNotNull(listenerProvider, 11);
        this.enabledProvider = checkNotNull(enabledProvider, 12);
        this.layerProvider = checkNotNull(layerProvider, 13);
        this.sessionProvider = checkNotNull(sessionProvider, 14);
    }
}
