/*
 * Dependency-injection factory that creates ResumeAlarm instances from four injected providers.
 * create is the only way to build it, and get resolves the providers each time it is called, so
 * each call returns a new ResumeAlarm. The application, authenticator and clock are fetched at
 * once, while the channel definition provider is handed over wrapped, so the alarm can read it
 * later rather than at construction.
 */
package com.google.android.libraries.navigation.internal.resume;

import android.app.Application;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.channeldefinition.ChannelDefinition;
import com.google.android.libraries.navigation.internal.connection.ClockSource;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.Providers;
import com.google.android.libraries.navigation.internal.inject.InstanceProvider;

public final class ResumeAlarmFactory implements Factory {
    private final InstanceProvider<Application> applicationProvider;
    private final InstanceProvider<ClockSource> clockProvider;
    private final InstanceProvider<ChannelDefinition> routeProvider;
    private final InstanceProvider<Authenticator> settingsProvider;

    /**
     * The parameter order here and in create differs from the field declaration order; callers
     * must pass application, authenticator, clock, then channel definition.
     */
    private ResumeAlarmFactory(InstanceProvider<Application> applicationProvider, InstanceProvider<Authenticator> settingsProvider, InstanceProvider<ClockSource> clockProvider, InstanceProvider<ChannelDefinition> routeProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.routeProvider = routeProvider;
    }

    public static ResumeAlarmFactory create(InstanceProvider<Application> applicationProvider, InstanceProvider<Authenticator> settingsProvider, InstanceProvider<ClockSource> clockProvider, InstanceProvider<ChannelDefinition> routeProvider) {
        return new ResumeAlarmFactory(applicationProvider, settingsProvider, clockProvider, routeProvider);
    }

    @Override // com.google.android.libraries.navigation.internal.factory.Factory
    public final Object get() {
        // Argument order matches the ResumeAlarm constructor, which expects application,
        // authenticator, clock, then the channel definition provider.
        return new ResumeAlarm(this.applicationProvider.get(), this.settingsProvider.get(), this.clockProvider.get(), Providers.wrap(this.routeProvider));
    }
}
