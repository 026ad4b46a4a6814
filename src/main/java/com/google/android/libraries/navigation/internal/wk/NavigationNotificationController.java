/*
 * Keeps at most one foreground NavigationNotification and routes start, refresh and stop calls to
 * it. On first use, start creates the notification through the factory; afterwards it reposts only
 * when the summary changes. a() dismisses the notification and forgets it, while b() forgets it
 * without dismissing.
 */
package com.google.android.libraries.navigation.internal.wk;

import android.app.PendingIntent;

public final class NavigationNotificationController implements com.google.android.libraries.navigation.internal.wo.g {
    private final NavigationNotificationFactory notificationFactory;
    /**
     * Null until start runs, and null again after a() or b().
     */
    private NavigationNotification foregroundNotification = null;
    private final com.google.android.libraries.navigation.internal.xj.d session;

    NavigationNotificationController(NavigationNotificationFactory navigationNotificationFactory,
            com.google.android.libraries.navigation.internal.xj.d session) {
        this.notificationFactory = navigationNotificationFactory;
        this.session = session;
    }

    @Override
    public final void b() {
        this.foregroundNotification = null;
    }

    @Override
    public final void a(boolean z, long j, boolean z2, PendingIntent pendingIntent) {
        NavigationNotification navigationNotification = this.foregroundNotification;
        if (navigationNotification != null) {
            navigationNotification.show(pendingIntent);
        }
    }

    @Override
    public final void a() {
        // session.b() runs before the dismiss, even when no notification exists.
        this.session.b();
        NavigationNotification navigationNotification = this.foregroundNotification;
        if (navigationNotification != null) {
            navigationNotification.dismiss();
            this.foregroundNotification = null;
        }
    }

    public final void start(com.google.android.libraries.navigation.internal.wh.g navigationRequest, PendingIntent pendingIntent) {
        this.session.b();
        NavigationNotification navigationNotification = this.foregroundNotification;
        if (navigationNotification != null) {
            // With an existing notification, the pendingIntent is applied only if the summary
            // changed; otherwise the call does nothing beyond session.b().
            if (navigationNotification.updateSummary(navigationRequest)) {
                this.foregroundNotification.show(pendingIntent);
                return;
            }
            return;
        }
        NavigationNotification createNotificationHandler = this.notificationFactory.createNotificationHandler(navigationRequest);
        this.foregroundNotification = createNotificationHandler;
        createNotificationHandler.show(pendingIntent);
    }
}
