/*
 * Factory exposed as a d whose a() builds a new MapEventListener on every call from five stored
 * providers, with nothing cached between calls. The Authenticator provider is resolved at build
 * time, settings are wrapped by e.a into the aim a_2 type the listener takes, and the delegate and
 * state providers are handed over unresolved.
 */
package com.google.android.libraries.navigation.internal.mapevents;

import android.app.Application;

import com.google.android.libraries.navigation.internal.incidentreport.u;
import com.google.android.libraries.navigation.internal.camera3.bs;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.e;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.factories2.DelegateHolder;

public final class MapComponentFactory implements d {
    private final a_2<Application> applicationProvider;
    private final a_2<Authenticator> configProvider;
    private final a_2<DelegateHolder> mapProvider;
    private final a_2<u> settingsProvider;
    private final a_2<bs> stateProvider;

    /**
     * Private, so instances come only from create.
     */
    private MapComponentFactory(a_2<Application> application, a_2<DelegateHolder> map, a_2<u> settings, a_2<bs> state, a_2<Authenticator> config) {
        this.applicationProvider = application;
        this.mapProvider = map;
        this.settingsProvider = settings;
        this.stateProvider = state;
        this.configProvider = config;
    }

    private final MapEventListener createComponent() {
        // configProvider.a() runs once per listener built, so the config provider is queried again
        // on every a() call.
        return buildComponent(this.applicationProvider.a(), this.mapProvider, e.a(this.settingsProvider), this.stateProvider, this.configProvider.a());
    }

    private static MapEventListener buildComponent(Application application, a_2<DelegateHolder> map, com.google.android.libraries.navigation.internal.aim.a_2<u> settings, a_2<bs> state, Authenticator config) {
        return new MapEventListener(map, settings, state, config);
    }

    public static MapComponentFactory create(a_2<Application> application, a_2<DelegateHolder> map, a_2<u> settings, a_2<bs> state, a_2<Authenticator> config) {
        return new MapComponentFactory(application, map, settings, state, config);
    }

    /**
     * Declared to return Object to satisfy d; the value is always a MapEventListener, which
     * callers must cast to use.
     */
    @Override
    public final Object a() {
        return createComponent();
    }
}
