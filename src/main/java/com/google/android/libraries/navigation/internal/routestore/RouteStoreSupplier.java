/*
 * Builds RouteStore instances for a supplier interface. Each a() call pulls an Enablement from
 * dataStoreProvider, wraps configProvider with e.a, and constructs a new RouteStore from the two.
 * Suppliers come only from create, which stores both providers for later calls.
 */
package com.google.android.libraries.navigation.internal.routestore;

import com.google.android.libraries.navigation.internal.incidentreport.cm;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.e;
import com.google.android.libraries.navigation.internal.config2.Enablement;

public final class RouteStoreSupplier implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Enablement> dataStoreProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<cm> configProvider;

    private final RouteStore createStore() {
        // The data store is fetched at call time, so each new store uses whatever the provider
        // returns at that moment.
        return newRouteStore((Enablement) this.dataStoreProvider.a(), e.a(this.configProvider));
    }

    private static RouteStore newRouteStore(Enablement dataStore, com.google.android.libraries.navigation.internal.aim.a_2<cm> config) {
        return new RouteStore(dataStore, config);
    }

    public static RouteStoreSupplier create(com.google.android.libraries.navigation.internal.ajn.a_2<Enablement> dataStoreProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<cm> configProvider) {
        // The constructor is private, so this factory is the only way to get a supplier.
        return new RouteStoreSupplier(dataStoreProvider, configProvider);
    }

    @Override
    public final Object a() {
        // Returns a new RouteStore on each call, and that constructor reads both stored lists, so
        // every call reads the data store.
        return createStore();
    }

    private RouteStoreSupplier(com.google.android.libraries.navigation.internal.ajn.a_2<Enablement> dataStoreProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<cm> configProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.configProvider = configProvider;
    }
}
