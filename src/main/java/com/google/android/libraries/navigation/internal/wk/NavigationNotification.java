/*
 * Owns one ongoing navigation notification: it keeps the current summary, builds the Android
 * notification from it and hands the result to the poster. The summary is built in the constructor
 * and replaced by updateSummary only when a request yields a different value. show reads whatever
 * summary is current, so callers update first and then show. On API 26 and up the builder passes
 * through the filter and is colorized with the config's color. Older versions instead get custom
 * remote views for the collapsed layout and, depending on preferences, the expanded one.
 */
package com.google.android.libraries.navigation.internal.wk;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.connection.o;

public final class NavigationNotification {
    private final NotificationSummaryBuilder summaryBuilder;
    private final NotificationConfig config;
    private final PendingIntent contentIntent;
    private final com.google.android.libraries.navigation.internal.wo.e filter;
    private final com.google.android.libraries.navigation.internal.wo.f poster;
    private final o preferences;
    private final Service service;
    /**
     * Current content; not final because updateSummary swaps it.
     */
    private NotificationSummary summary;

    public NavigationNotification(Intent intent, NotificationSummaryBuilder notificationSummaryBuilder, NotificationConfig config,
            com.google.android.libraries.navigation.internal.wo.e filter,
            com.google.android.libraries.navigation.internal.wo.f poster, o preferences, Service service,
            com.google.android.libraries.navigation.internal.wh.g navigationRequest) {
        this.summaryBuilder = notificationSummaryBuilder;
        this.config = config;
        // Built eagerly so that show can run right after construction.
        this.summary = notificationSummaryBuilder.buildSummary(navigationRequest);
        this.filter = filter;
        this.poster = poster;
        this.preferences = preferences;
        this.service = service;
        // Passes the service, 0, the given intent, and flags OR'd with a_2.a to zm.a_2.a, then
        // passes the result through av.a.
        this.contentIntent = av.a(com.google.android.libraries.navigation.internal.zm.a_2.a(service, 0, intent,
                0x8000000 | com.google.android.libraries.navigation.internal.zm.a_2.a));
    }

    /**
     * Delegates to the poster's b(). The controller drops its reference right after calling this.
     */
    public final void dismiss() {
        this.poster.b();
    }

    public final void show(PendingIntent pendingIntent) {
        // Base settings applied on every version: the fu.b.z icon, ongoing and local only.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service.getApplicationContext())
                .setSmallIcon(com.google.android.libraries.navigation.internal.fu.b.z).setOngoing(true)
                .setLocalOnly(true);
        // The "navigation" category is set only from API 28 up.
        if (Build.VERSION.SDK_INT >= 28) {
            builder.setCategory("navigation");
        }
        // A null pendingIntent leaves the content intent unset here; on API 26 and up the config's
        // resume intent can still set it below.
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        // 2 is NotificationCompat.PRIORITY_MAX and visibility 1 is VISIBILITY_PUBLIC.
        // onlyAlertOnce stops later reposts of the notification from alerting again.
        builder.setPriority(2);
        builder.setGroup("navigation_status_notification_group");
        builder.setOnlyAlertOnce(true);
        builder.setVisibility(1);
        if (Build.VERSION.SDK_INT >= 26) {
            // Nothing is posted when the filter rejects the builder.
            if (!filter.a(builder, 0)) {
                return;
            }
            // The filter has seen only the base settings. Title, color and resume intent are added
            // after it accepts.
            builder.setContentTitle(summary.getTitleText());
            builder.setColor(config.getColor());
            builder.setColorized(true);
            // A non-null resume intent replaces the pendingIntent set above, because the later
            // setContentIntent call wins.
            PendingIntent resumeIntent = config.getResumeIntent(summary.getResumeComponentName());
            if (resumeIntent != null) {
                builder.setContentIntent(resumeIntent);
            }
            config.needsRefresh();
        }
        Notification notification = builder.build();
        // Below API 26 the builder gets no title, so the visible content comes from custom views
        // built from the config color and the summary title.
        if (Build.VERSION.SDK_INT < 26) {
            notification.contentView = new com.google.android.libraries.navigation.internal.wo.j(service).a(config.getColor())
                    .a(summary.getTitleText()).a((Bitmap) null).a;
            // The expanded view is attached only when preferences.a().a() returns false.
            if (!preferences.a().a()) {
                notification.bigContentView = new com.google.android.libraries.navigation.internal.wo.h(service)
                        .c(summary.getTitleText()).b().a;
            }
        }
        poster.a(notification);
    }

    /**
     * Returns true only when the rebuilt summary differs by value from the current one, and in
     * that case makes it current. The controller reposts only on true, so an unchanged request
     * costs no repost.
     */
    public final boolean updateSummary(com.google.android.libraries.navigation.internal.wh.g navigationRequest) {
        NotificationSummary buildSummary = summaryBuilder.buildSummary(navigationRequest);
        if (buildSummary.equals(summary)) {
            return false;
        }
        summary = buildSummary;
        return true;
    }
}
