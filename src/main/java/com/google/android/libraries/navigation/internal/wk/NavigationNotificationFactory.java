/*
 * Creates NavigationNotification objects from seven providers plus a per-call navigation request.
 * The providers are stored rather than resolved, so every createNotificationHandler call asks each
 * one for a fresh value. Null providers and null values are rejected, and the exception message
 * reports the argument position.
 */
package com.google.android.libraries.navigation.internal.wk;

import android.app.Service;
import android.content.Intent;

import com.google.android.libraries.navigation.internal.connection.o;

public final class NavigationNotificationFactory {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Intent> intentProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<NotificationSummaryBuilder> summaryBuilderProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<NotificationConfig> configProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wo.e> filterProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wo.f> posterProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<o> preferencesProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Service> serviceProvider;

    /**
     * Returns t unchanged or throws a NullPointerException naming index i. Indices are 1-based
     * argument positions; for example, a null preferences value reports 6.
     */
    private static <T> T requireNonNullArg(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }

    public NavigationNotificationFactory(
            com.google.android.libraries.navigation.internal.ajn.a_2<Intent> provider,
            com.google.android.libraries.navigation.internal.ajn.a_2<NotificationSummaryBuilder> provider2,
            com.google.android.libraries.navigation.internal.ajn.a_2<NotificationConfig> provider3,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wo.e> provider4,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wo.f> provider5,
            com.google.android.libraries.navigation.internal.ajn.a_2<o> provider6,
            com.google.android.libraries.navigation.internal.ajn.a_2<Service> provider7) {
        // The providers themselves are checked here, with the same indices later used for their
        // values in createNotificationHandler.
        this.intentProvider = requireNonNullArg(provider, 1);
        this.summaryBuilderProvider = requireNonNullArg(provider2, 2);
        this.configProvider = requireNonNullArg(provider3, 3);
        this.filterProvider = requireNonNullArg(provider4, 4);
        this.posterProvider = requireNonNullArg(provider5, 5);
        this.preferencesProvider = requireNonNullArg(provider6, 6);
        this.serviceProvider = requireNonNullArg(provider7, 7);
    }

    public final NavigationNotification createNotificationHandler(com.google.android.libraries.navigation.internal.wh.g navigationRequest) {
        // Values are checked in argument order, so the first null one decides the message. Index 8
        // is navigationRequest: if every provider returns a value but the request is null, the
        // message ends "Argument index: 8".
        return new NavigationNotification(requireNonNullArg(this.intentProvider.a(), 1),
                requireNonNullArg(this.summaryBuilderProvider.a(), 2),
                requireNonNullArg(this.configProvider.a(), 3),
                requireNonNullArg(this.filterProvider.a(), 4),
                requireNonNullArg(this.posterProvider.a(), 5),
                requireNonNullArg(this.preferencesProvider.a(), 6),
                requireNonNullArg(this.serviceProvider.a(), 7),
                requireNonNullArg(navigationRequest, 8));
    }
}
