/*
 * Supplies WifiLocationController instances through the d interface. create stores three
 * providers, and each call to a() reads the current value from the context, listener and bus
 * providers and passes them to a new controller. Because the providers are read when a() runs
 * rather than when create runs, each controller gets whatever the providers return at that moment.
 */
package com.google.android.libraries.navigation.internal.wifilocation;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.eo.h;
import com.google.android.libraries.navigation.internal.jm.e;

public final class WifiLocationControllerFactory implements d {
    private final a_2<e> busProvider;
    private final a_2<as<h>> contextProvider;
    private final a_2<com.google.android.libraries.navigation.internal.qh.a_2> listenerProvider;

    /**
     * The field order differs from the controller's parameter order, which is optional provider,
     * then scheduler, then bus.
     */
    private final WifiLocationController createController() {
        return newController(this.contextProvider.a(), this.listenerProvider.a(), this.busProvider.a());
    }

    private static WifiLocationController newController(as<h> optionalProvider, com.google.android.libraries.navigation.internal.qh.a_2 scheduler, e eventBus) {
        return new WifiLocationController(optionalProvider, scheduler, eventBus);
    }

    /**
     * Public entry point, since the constructor is private; the arguments are stored without
     * checks.
     */
    public static WifiLocationControllerFactory create(a_2<as<h>> contextProvider, a_2<com.google.android.libraries.navigation.internal.qh.a_2> listenerProvider, a_2<e> busProvider) {
        return new WifiLocationControllerFactory(contextProvider, listenerProvider, busProvider);
    }

    @Override // com.google.android.libraries.navigation.internal.ain.d
    public final Object a() {
        return createController();
    }

    private WifiLocationControllerFactory(a_2<as<h>> contextProvider, a_2<com.google.android.libraries.navigation.internal.qh.a_2> listenerProvider, a_2<e> busProvider) {
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
        this.busProvider = busProvider;
    }
}
