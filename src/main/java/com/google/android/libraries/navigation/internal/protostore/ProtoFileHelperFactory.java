/*
 * Dependency-injection factory whose get() builds a SqliteStorage from the Application and
 * Settings supplied by its two providers. Each get() asks both providers again and returns a new
 * instance; nothing is cached here. Instances come only from the static create method, which
 * stores the providers without calling them, so nothing is resolved until get() runs.
 */
package com.google.android.libraries.navigation.internal.protostore;

import android.app.Application;

import com.google.android.libraries.navigation.internal.config.Settings;
import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ProtoFileHelperFactory implements Factory {
    private final Provider2<Application> applicationProvider;
    private final Provider2<Settings> settingsProvider;

    @Override
    public final Object get() {
        return provideHelper();
    }

    private final SqliteStorage provideHelper() {
        return newHelper(this.applicationProvider.get(), this.settingsProvider.get());
    }

    private static SqliteStorage newHelper(Application application, Settings settings) {
        return new SqliteStorage(application, settings);
    }

    public static ProtoFileHelperFactory create(Provider2<Application> applicationProvider,
                                                Provider2<Settings> settingsProvider) {
        return new ProtoFileHelperFactory(applicationProvider, settingsProvider);
    }

    private ProtoFileHelperFactory(Provider2<Application> applicationProvider,
                                   Provider2<Settings> settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }
}
