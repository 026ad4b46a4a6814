/*
 * Supplies NavigationNotificationController instances through the ain.d interface, pulling a
 * NavigationNotificationFactory and a session from its two providers. Each call to a() fetches
 * both dependencies again and builds a new controller. The foreground-notification state of one
 * controller is therefore not shared with controllers from other calls.
 */
package com.google.android.libraries.navigation.internal.wk;

public final class NavigationNotificationControllerFactory implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<NavigationNotificationFactory> notificationFactoryProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xj.d> sessionProvider;

    private final NavigationNotificationController provide() {
        // Values are fetched in constructor order: the factory first, then the session.
        return newInstance(notificationFactoryProvider.a(), sessionProvider.a());
    }

    private static NavigationNotificationController newInstance(NavigationNotificationFactory navigationNotificationFactory,
            com.google.android.libraries.navigation.internal.xj.d session) {
        return new NavigationNotificationController(navigationNotificationFactory, session);
    }

    /**
     * Static entry point, since the constructor is private. The providers are stored without null
     * checks.
     */
    public static NavigationNotificationControllerFactory create(
            com.google.android.libraries.navigation.internal.ajn.a_2<NavigationNotificationFactory> notificationFactoryProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xj.d> sessionProvider) {
        return new NavigationNotificationControllerFactory(notificationFactoryProvider, sessionProvider);
    }

    @Override
    public final Object a() {
        return provide();
    }

    private NavigationNotificationControllerFactory(
            com.google.android.libraries.navigation.internal.ajn.a_2<NavigationNotificationFactory> notificationFactoryProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xj.d> sessionProvider) {
        this.notificationFactoryProvider = notificationFactoryProvider;
        this.sessionProvider = sessionProvider;
    }
}
