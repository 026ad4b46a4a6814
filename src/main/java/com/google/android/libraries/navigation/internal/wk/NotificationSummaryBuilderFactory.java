/*
 * Supplies NotificationSummaryBuilder instances through the ain.d interface from an Application
 * provider and a vf.b provider. Each call to a() fetches both values again and builds a new
 * builder. That builder wraps the fetched application's resources at construction.
 */
package com.google.android.libraries.navigation.internal.wk;

import android.app.Application;

public final class NotificationSummaryBuilderFactory implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Application> applicationProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vf.b> componentProvider;

    private final NotificationSummaryBuilder provide() {
        // The application is fetched before the component provider, matching the
        // NotificationSummaryBuilder constructor's parameter order.
        return newInstance(applicationProvider.a(), componentProvider.a());
    }

    private static NotificationSummaryBuilder newInstance(Application application,
            com.google.android.libraries.navigation.internal.vf.b resumeComponentProvider) {
        return new NotificationSummaryBuilder(application, resumeComponentProvider);
    }

    /**
     * Static entry point, since the constructor is private and stores the providers without
     * checks.
     */
    public static NotificationSummaryBuilderFactory create(
            com.google.android.libraries.navigation.internal.ajn.a_2<Application> applicationProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vf.b> componentProvider) {
        return new NotificationSummaryBuilderFactory(applicationProvider, componentProvider);
    }

    @Override
    public final Object a() {
        return provide();
    }

    private NotificationSummaryBuilderFactory(
            com.google.android.libraries.navigation.internal.ajn.a_2<Application> applicationProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vf.b> componentProvider) {
        this.applicationProvider = applicationProvider;
        this.componentProvider = componentProvider;
    }
}
