/*
 * Supplies NavigationNotificationFactory instances through the ain.d interface. Unlike the other
 * two provider factories here, it passes its seven providers through unresolved, so no provider's
 * a() is called at this point. Values are pulled later, each time the created factory builds a
 * notification. Every call to a() returns a new NavigationNotificationFactory wrapping the same
 * provider instances.
 */
package com.google.android.libraries.navigation.internal.wk;

import android.app.Service;
import android.content.Intent;

import com.google.android.libraries.navigation.internal.connection.o;

public final class NavigationNotificationFactoryProvider implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Intent> intentProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<NotificationSummaryBuilder> summaryBuilderProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<NotificationConfig> configProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wo.e> filterProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wo.f> posterProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<o> preferencesProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Service> serviceProvider;

    /**
     * Passing providers instead of values defers resolution. A value such as the Service is read
     * when a notification is created, not when this object is asked for a factory.
     */
    private final NavigationNotificationFactory provide() {
        return newInstance(intentProvider, summaryBuilderProvider, configProvider, filterProvider, posterProvider,
                preferencesProvider, serviceProvider);
    }

    private static NavigationNotificationFactory newInstance(
            com.google.android.libraries.navigation.internal.ajn.a_2<Intent> intentProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<NotificationSummaryBuilder> summaryBuilderProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<NotificationConfig> configProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wo.e> filterProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wo.f> posterProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<o> preferencesProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Service> serviceProvider) {
        // Argument order matches the NavigationNotificationFactory constructor, whose null-check
        // indices 1 to 7 follow that order. A null provider stored here is caught there with its
        // index; for example, a null serviceProvider throws with index 7.
        return new NavigationNotificationFactory(intentProvider, summaryBuilderProvider, configProvider, filterProvider,
                posterProvider, preferencesProvider, serviceProvider);
    }

    /**
     * Static entry point, since the constructor is private. Nothing is checked here, so a null
     * provider surfaces only when a() is called.
     */
    public static NavigationNotificationFactoryProvider create(
            com.google.android.libraries.navigation.internal.ajn.a_2<Intent> intentProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<NotificationSummaryBuilder> summaryBuilderProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<NotificationConfig> configProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wo.e> filterProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wo.f> posterProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<o> preferencesProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Service> serviceProvider) {
        return new NavigationNotificationFactoryProvider(intentProvider, summaryBuilderProvider, configProvider,
                filterProvider, posterProvider, preferencesProvider, serviceProvider);
    }

    @Override
    public final Object a() {
        return provide();
    }

    private NavigationNotificationFactoryProvider(
            com.google.android.libraries.navigation.internal.ajn.a_2<Intent> intentProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<NotificationSummaryBuilder> summaryBuilderProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<NotificationConfig> configProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wo.e> filterProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wo.f> posterProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<o> preferencesProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Service> serviceProvider) {
        this.intentProvider = intentProvider;
        this.summaryBuilderProvider = summaryBuilderProvider;
        this.configProvider = configProvider;
        this.filterProvider = filterProvider;
        this.posterProvider = posterProvider;
        this.preferencesProvider = preferencesProvider;
        this.serviceProvider = serviceProvider;
    }
}
