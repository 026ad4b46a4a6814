/*
 * Injection factory for ServiceNotifier. create stores nine providers, and each get() call builds
 * a new ServiceNotifier from them. The Service, Authenticator, ClockSource, MetricSession and
 * ConfigSource are resolved immediately on each get. The four notification collaborators are
 * wrapped with Providers.lazy and handed over as Lazy values, so they are created only when the
 * notifier first uses them.
 */
package com.google.android.libraries.navigation.internal.navnotification;

import android.app.Service;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.connection.ClockSource;
import com.google.android.libraries.navigation.internal.wk.NavigationNotificationController;
import com.google.android.libraries.navigation.internal.foreground.ForegroundController;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.notification2.NavigationNotifier;
import com.google.android.libraries.navigation.internal.notification3.NotificationSink;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;

public final class ServiceNotifierFactory implements Factory {
    private final Provider2<Service> serviceProvider;
    /**
     * Holds the Authenticator that ServiceNotifier uses as its clock for route-step start times.
     */
    private final Provider2<Authenticator> clockProvider;
    /**
     * Holds the ClockSource that ServiceNotifier queries for connection status.
     */
    private final Provider2<ClockSource> navStateProvider;
    private final Provider2<NavigationNotifier> guidanceProvider;
    private final Provider2<NavigationNotificationController> cruisingProvider;
    private final Provider2<ForegroundController> notificationProvider;
    private final Provider2<NotificationSink> stateProvider;
    private final Provider2<MetricSession> navUiProvider;
    private final Provider2<ConfigSource> settingsProvider;

    private final ServiceNotifier provide() {
        // Argument order must match the ServiceNotifier constructor: guided notifier, cruising
        // controller, foreground controller, then NotificationSink. Changing the order here
        // changes which collaborator serves which mode.
        return newNotifier(this.serviceProvider.get(), this.clockProvider.get(), this.navStateProvider.get(), Providers.lazy(this.guidanceProvider), Providers.lazy(this.cruisingProvider), Providers.lazy(this.notificationProvider), Providers.lazy(this.stateProvider), this.navUiProvider.get(), this.settingsProvider.get());
    }

    private static ServiceNotifier newNotifier(Service service, Authenticator authenticator, ClockSource clockSource, Lazy<NavigationNotifier> provider2, Lazy<NavigationNotificationController> provider22, Lazy<ForegroundController> provider23, Lazy<NotificationSink> provider24, MetricSession metricSession, ConfigSource configSource) {
        return new ServiceNotifier(service, authenticator, clockSource, provider2, provider22, provider23, provider24, metricSession, configSource);
    }

    /**
     * The navStateService parameter is stored as navStateProvider and becomes the notifier's
     * connection-status source.
     */
    public static ServiceNotifierFactory create(Provider2<Service> serviceProvider, Provider2<Authenticator> clockProvider, Provider2<ClockSource> navStateService, Provider2<NavigationNotifier> guidanceProvider, Provider2<NavigationNotificationController> cruisingProvider, Provider2<ForegroundController> notificationProvider, Provider2<NotificationSink> stateProvider, Provider2<MetricSession> navUiProvider, Provider2<ConfigSource> settingsProvider) {
        return new ServiceNotifierFactory(serviceProvider, clockProvider, navStateService, guidanceProvider, cruisingProvider, notificationProvider, stateProvider, navUiProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        return provide();
    }

    private ServiceNotifierFactory(Provider2<Service> serviceProvider, Provider2<Authenticator> clockProvider, Provider2<ClockSource> navStateService, Provider2<NavigationNotifier> guidanceProvider, Provider2<NavigationNotificationController> cruisingProvider, Provider2<ForegroundController> notificationProvider, Provider2<NotificationSink> stateProvider, Provider2<MetricSession> navUiProvider, Provider2<ConfigSource> settingsProvider) {
        this.serviceProvider = serviceProvider;
        this.clockProvider = clockProvider;
        this.navStateProvider = navStateService;
        this.guidanceProvider = guidanceProvider;
        this.cruisingProvider = cruisingProvider;
        this.notificationProvider = notificationProvider;
        this.stateProvider = stateProvider;
        this.navUiProvider = navUiProvider;
        this.settingsProvider = settingsProvider;
    }
}
