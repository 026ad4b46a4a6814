/*
 * Supplies a new ItemFactory each time get() is called, built from four injected providers: the
 * application, the tile cache, an optional state object and the config source. The private
 * constructor stores the providers once, and create is the only way to reach it. Each new factory
 * receives the providers themselves rather than values resolved from them, so nothing is fetched
 * here.
 */
package com.google.android.libraries.navigation.internal.transitcards;

import android.app.Application;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.factories.Factory;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.dd.TileCache;

/** Provides {@link ItemFactory} instances. */
public final class ItemFactoryProvider implements Factory {
    private final Provider2<Application> applicationProvider;
    private final Provider2<TileCache> routeProvider;
    private final Provider2<Optional2<Object>> stateProvider;
    private final Provider2<ConfigSource> clientProvider;

    /**
     * Builds a new instance on every call and caches nothing, so two get() calls return two
     * distinct factories.
     */
    private final ItemFactory createItemFactory() {
        return newItemFactory(this.applicationProvider, this.routeProvider, this.stateProvider, this.clientProvider);
    }

    @Override
    public final Object get() {
        return this.createItemFactory();
    }

    private static ItemFactory newItemFactory(
            Provider2<Application> applicationProvider,
            Provider2<TileCache> routeProvider,
            Provider2<Optional2<Object>> stateProvider,
            Provider2<ConfigSource> clientProvider) {
        return new ItemFactory(applicationProvider, routeProvider, stateProvider, clientProvider);
    }

    /**
     * Static entry point in place of the private constructor. It only stores the given providers
     * and does not check them for null.
     */
    public static ItemFactoryProvider create(
            Provider2<Application> applicationProvider,
            Provider2<TileCache> routeProvider,
            Provider2<Optional2<Object>> stateProvider,
            Provider2<ConfigSource> clientProvider) {
        return new ItemFactoryProvider(applicationProvider, routeProvider, stateProvider, clientProvider);
    }

    private ItemFactoryProvider(
            Provider2<Application> applicationProvider,
            Provider2<TileCache> routeProvider,
            Provider2<Optional2<Object>> stateProvider,
            Provider2<ConfigSource> clientProvider) {
        this.applicationProvider = applicationProvider;
        this.routeProvider = routeProvider;
        this.stateProvider = stateProvider;
        this.clientProvider = clientProvider;
    }
}
