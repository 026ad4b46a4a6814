/*
 * Assembles the ongoing navigation banner and hands it to a NotificationSink, which posts or hides
 * it. show builds a NotificationCompat notification marked ongoing, local-only, maximum priority
 * and public, then picks one of two styling paths by platform level. From O onward it needs a
 * channel from the ChannelAssigner and uses a colorized title, while older levels get a custom
 * remote view carrying the same color and title. stop only asks the sink to hide.
 */
package com.google.android.libraries.navigation.internal.foreground;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.android.libraries.navigation.internal.notification3.ChannelAssigner;
import com.google.android.libraries.navigation.internal.notification3.ExpandedViewBuilder;
import com.google.android.libraries.navigation.internal.notification3.NotificationSink;
import com.google.android.libraries.navigation.internal.res.Dimens;
import com.google.android.libraries.navigation.internal.res.DrawableRes;

public final class NotificationBuilder
{

  private final ColorSource colorSource;
  private final ChannelAssigner notificationGate;

  private final NotificationSink notifier;

  private final Service service;

  NotificationBuilder(
      ColorSource colorSource,
      ChannelAssigner notificationGate,
      NotificationSink notifier,
      Service service)
  {
    this.colorSource = colorSource;
    this.notificationGate = notificationGate;
    this.notifier = notifier;
    this.service = service;
  }

  /** Removes the persistent notification banner. */
  public final void stop()
  {
    // Hiding goes through the same sink that show posts to, so the two stay paired.
    notifier.hide();
  }

  /** Builds and posts the persistent notification banner. */
  public final void show(PendingIntent contentIntent)
  {
    NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(service.getApplicationContext())
            .setSmallIcon(DrawableRes.NAV_NOTIFICATION_ICON)
            .setOngoing(true)
            .setLocalOnly(true);

    // The navigation category is set only from P onward, where the constant exists.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
    {
      notificationBuilder.setCategory(Notification.CATEGORY_NAVIGATION);
    }

    // A null intent leaves the banner without a tap action rather than failing.
    if (null != contentIntent)
    {
      notificationBuilder.setContentIntent(contentIntent);
    }

    notificationBuilder
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setGroup("navigation_status_notification_group")
        .setOnlyAlertOnce(true)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    {
      // Post O: Use channels and the system-provided template notification style.
      if (!notificationGate.applyChannelId(notificationBuilder, 0))
      {
        // No channel could be applied, so nothing is posted.
        return;
      }
      notificationBuilder
          .setContentTitle(service.getString(Dimens.NOTIFICATION_TITLE))
          .setColor(colorSource.getColor())
          .setColorized(true);
    }
    else
    {
      // Before O: use a custom content view.
      ExpandedViewBuilder expandedViewBuilder =
          new ExpandedViewBuilder(service)
              .setColor(colorSource.getColor())
              .setTitle(service.getString(Dimens.NOTIFICATION_TITLE));
      notificationBuilder.setContent(expandedViewBuilder.remoteViews);
    }

    // The sink receives a fully built notification; on the O path it is reached only when a
    // channel was applied.
    Notification notification = notificationBuilder.build();
    notifier.show(notification);
  }
}
