/*
 * Injection factory for AppStateMonitor. create stores two providers, and each a() call reads both
 * and builds a new AppStateMonitor, so instances are not shared between calls. The value from
 * configurationsProvider becomes the constructor's callbacks argument, and both transition
 * listeners are registered on it.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

import com.google.android.libraries.navigation.internal.ace.bf;

public final class AppStateMonitor_Factory implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yj.b> configurationsProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> schedulerProvider;

    /**
     * Private, so create is the only way to obtain a factory.
     */
    private AppStateMonitor_Factory(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yj.b> configurationsProvider, com.google.android.libraries.navigation.internal.ajn.a_2<bf> schedulerProvider) {
        this.configurationsProvider = configurationsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object a() {
        return provideMonitor();
    }

    private AppStateMonitor provideMonitor() {
        // Both providers are read each time a monitor is built, not when the factory is created.
        return newInstance(configurationsProvider.a(), schedulerProvider.a());
    }

    private static AppStateMonitor newInstance(com.google.android.libraries.navigation.internal.yj.b configurations, bf scheduler) {
        return new AppStateMonitor(configurations, scheduler);
    }

    public static AppStateMonitor_Factory create(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yj.b> configurationsProvider, com.google.android.libraries.navigation.internal.ajn.a_2<bf> schedulerProvider) {
        return new AppStateMonitor_Factory(configurationsProvider, schedulerProvider);
    }
}
