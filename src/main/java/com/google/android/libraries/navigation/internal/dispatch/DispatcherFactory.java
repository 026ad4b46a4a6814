/*
 * Builds a Dispatcher from five source objects that create stores in fields. Each call to a() goes
 * through provide, which calls a() on four of the sources at that moment and passes the
 * logging-config source as it is. newInstance then calls the Dispatcher constructor. This class
 * keeps no built Dispatcher, so every a() call constructs a new one from whatever the sources
 * return then.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.camera3.bs;

public final class DispatcherFactory implements com.google.android.libraries.navigation.internal.ain.d {
    /**
     * Each field is held for the life of this factory and is read on every a() call, never
     * replaced after construction.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Owner> ownerProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bs> loggingConfigProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> layoutInfoProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.nc.c>> optionalProvider;

    /**
     * Private, so instances come only from create; the fields are stored as given, with no null
     * check here.
     */
    private DispatcherFactory(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Owner> ownerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bs> loggingConfigProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> layoutInfoProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.nc.c>> optionalProvider) {
        this.clockProvider = clockProvider;
        this.ownerProvider = ownerProvider;
        this.loggingConfigProvider = loggingConfigProvider;
        this.layoutInfoProvider = layoutInfoProvider;
        this.optionalProvider = optionalProvider;
    }

    /**
     * Returns Object to match the implemented interface, so a caller must cast the result to
     * Dispatcher itself.
     */
    @Override
    public final Object a() {
        return provide();
    }

    /**
     * Calls a() on four sources, one after another in argument order, on every call; a failure in
     * any of them stops construction before Dispatcher is built.
     */
    private final Dispatcher provide() {
        // The logging config is handed over as a provider, not resolved here.
        return newInstance(this.clockProvider.a(), this.ownerProvider.a(), this.loggingConfigProvider,
                this.layoutInfoProvider.a(), this.optionalProvider.a());
    }

    /**
     * Static and stateless, it takes already-resolved values, apart from the logging-config
     * source, and passes them straight to the Dispatcher constructor in the same order.
     */
    private static Dispatcher newInstance(com.google.android.libraries.navigation.internal.qh.a_2 clock, Owner owner,
            com.google.android.libraries.navigation.internal.ajn.a_2<bs> loggingConfigProvider,
            com.google.android.libraries.navigation.internal.na.l layoutInfo,
            com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.nc.c> optional) {
        return new Dispatcher(clock, owner, loggingConfigProvider, layoutInfo, optional);
    }

    /**
     * Static entry point that keeps the five sources for later use; none of them is called until
     * a() runs.
     */
    public static DispatcherFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Owner> ownerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bs> loggingConfigProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> layoutInfoProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.nc.c>> optionalProvider) {
        return new DispatcherFactory(clockProvider, ownerProvider, loggingConfigProvider, layoutInfoProvider, optionalProvider);
    }
}
