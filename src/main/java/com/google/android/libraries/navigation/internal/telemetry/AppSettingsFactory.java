/*
 * Produces an Optional2<ResponseHandler> by resolving an Application and a SessionStore and
 * handing both to EngineFactories.createPlatformSupplier. Neither provider is read at
 * construction; both are resolved again on every get() call, so each call builds a fresh result.
 * The supplier's result passes through Providers2.checkNotNull before it is returned as a plain
 * Object.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import android.app.Application;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.storage.SessionStore;

public final class AppSettingsFactory implements Factory {

    private final Provider2<Application> applicationProvider;

    private final Provider2<SessionStore> settingsProvider;

    private AppSettingsFactory(Provider2<Application> provider,
                               Provider2<SessionStore> provider2) {
        this.applicationProvider = provider;
        this.settingsProvider = provider2;
    }

    public static AppSettingsFactory create(
            Provider2<Application> provider, Provider2<SessionStore> provider2) {
        return new AppSettingsFactory(provider, provider2);
    }

    private static Optional2<ResponseHandler> buildSettings(
            Application application, SessionStore store) {

        // Builds the handler from already-resolved values, so this step does not depend on
        // providers.
        return Providers2.checkNotNull(
                (EngineFactories.createPlatformSupplier(application, store)));
    }

    private final Optional2<ResponseHandler> createSettings() {
        // The application provider is resolved before the session store, and both are resolved
        // once per call.
        return buildSettings(applicationProvider.get(), settingsProvider.get());
    }

    @Override
    public final Object get() {
        return createSettings();
    }

}
