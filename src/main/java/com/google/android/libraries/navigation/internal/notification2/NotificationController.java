/*
 * Builds and posts one ongoing navigation notification from a NavigationSummary that it derives
 * from the current RouteResult. The constructor creates the first summary and a fallback content
 * PendingIntent. update replaces the summary, route result and icons only when the new summary
 * differs or the icon entry is a different object, and reports whether it did so. show sets common
 * builder options and calls the callback. Below API 26 it fills custom RemoteViews; from API 26 it
 * sets standard fields and posts only if a channel is applied. dismiss hides the notification
 * through the same NotificationSink.
 */
package com.google.android.libraries.navigation.internal.notification2;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.android.libraries.navigation.internal.common.ArrayUtils;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.db.ManeuverIcons;
import com.google.android.libraries.navigation.internal.res.Dimens;
import com.google.android.libraries.navigation.internal.res.DrawableRes;
import com.google.android.libraries.navigation.internal.alerts.RouteResult;
import com.google.android.libraries.navigation.internal.notification3.ChannelAssigner;
import com.google.android.libraries.navigation.internal.notification3.CollapsedViewBuilder;
import com.google.android.libraries.navigation.internal.notification3.ExpandedViewBuilder;
import com.google.android.libraries.navigation.internal.notification3.HeaderViewBuilder;
import com.google.android.libraries.navigation.internal.notification3.NotificationSink;
import com.google.android.libraries.navigation.internal.intents.ServicePendingIntents;

public final class NotificationController {
  private static final Logger2 logger =
      Logger2.forPath("com/google/android/libraries/navigation/internal/wl/c");
  /**
   * Passed to setVibrate only when show is asked to vibrate. It is static, so every controller
   * shares it.
   */
  private static final long[] VIBRATION_PATTERN = new long[] {0L};
  private final ChannelAssigner renderer;
  private final Service service;
  private final NotificationContent content;
  private final NotificationCallback callback;
  private final NotificationSink notifier;
  private final NavigationSummaryFactory summaryFactory;
  /**
   * summary, navigationStatus, iconSource and largeIcon change together in update and are read by
   * show, with no synchronization.
   */
  private NavigationSummary summary;
  private RouteResult navigationStatus;
  private ManeuverIcons.ManeuverEntry iconSource;
  private Bitmap largeIcon;
  /**
   * Built once in the constructor and used by any show call whose PendingIntent is null.
   */
  private final PendingIntent contentIntent;


  /**
   * Joins the distance to the next step and the road name with STEP_AND_ROAD_FORMAT. If the result
   * is empty, the abbreviated text is used instead. For example, "300 m" with an empty road name
   * gives "300 m" alone.
   */
  private final CharSequence buildTitle() {
    CharSequence desc =
        formatText(
            Dimens.STEP_AND_ROAD_FORMAT,
            this.summary.distanceToNextStepText(),
            this.summary.roadNameText());
    if (TextUtils.isEmpty(desc)) {
      desc = this.summary.abbreviatedText();
    }
    return desc;
  }

  /**
   * Applies the format resource only when both parts are non-empty. Otherwise it returns whichever
   * part is non-empty. When the first part is empty, it returns the second part as a String even
   * if that is empty too.
   */
  private final String formatText(int collapsedContentTextFormat, CharSequence abbreviatedText,
                                  CharSequence summaryAbbreviated) {
    if (!TextUtils.isEmpty(abbreviatedText) &&
        !TextUtils.isEmpty(summaryAbbreviated)) {
      Resources resources = this.service.getApplicationContext().getResources();
      return resources.getString(collapsedContentTextFormat, abbreviatedText, summaryAbbreviated);
    }
    if (TextUtils.isEmpty(abbreviatedText)) {
      return summaryAbbreviated.toString();
    }
    return abbreviatedText.toString();
  }

  /**
   * Formats duration, distance and short ETA with SUBTEXT_FORMAT only when all three are
   * non-empty. If any one is empty, the subtext is empty rather than partial.
   */
  private final String buildSubText() {
    CharSequence durationT = this.summary.durationText();
    CharSequence distanceT = this.summary.distanceText();
    CharSequence etaShortText = this.summary.etaShortText();
    if (!TextUtils.isEmpty(durationT)
        && !TextUtils.isEmpty(distanceT)
        && !TextUtils.isEmpty(etaShortText)) {
      Resources resources = this.service.getApplicationContext().getResources();
      return resources.getString(Dimens.SUBTEXT_FORMAT, durationT, distanceT, etaShortText);
    }
    return "";
  }

  /**
   * Combines the destination name and short ETA with DESTINATION_AND_ETA_FORMAT, using the same
   * fallback to whichever part is non-empty. Only the legacy layout uses it.
   */
  private final String buildBigContentText() {
    return formatText(
        Dimens.DESTINATION_AND_ETA_FORMAT,
        this.summary.destinationName(),
        this.summary.etaShortText());
  }

  /**
   * Creates the first summary from routeResult right away, so show always has a summary to render.
   * The fallback content PendingIntent is built here once, with request code 0 and the given
   * intent.
   */
  public NotificationController(Intent activityIntent, ChannelAssigner renderer,
                                Service service, NotificationContent content,
                                NotificationCallback callback, NotificationSink notifier,
                                NavigationSummaryFactory summaryFactory,
                                RouteResult routeResult,
                                ManeuverIcons.ManeuverEntry iconSource,
                                Bitmap largeIcon) {
    this.renderer = renderer;
    this.service = service;
    this.content = content;
    this.callback = callback;
    this.notifier = notifier;
    this.summaryFactory = summaryFactory;
    this.summary = this.summaryFactory.create(routeResult);
    this.navigationStatus = routeResult;
    this.iconSource = iconSource;
    this.largeIcon = largeIcon;
    this.contentIntent =
        ArrayUtils.nonNull(
            ServicePendingIntents.getService(
                this.service,
                0,
                activityIntent,
                0x8000000 | ServicePendingIntents.DEFAULT_FLAGS));
  }

  public final void dismiss() {
    this.notifier.hide();
  }

  /**
   * Options shared by both paths are set first. Alert-once is set when notification is false, so
   * the repost does not alert again. When notification is true, the post may alert.
   */
  public final void show(
      boolean vibrate, long currentTimeMillis, boolean notification, PendingIntent intent) {
    NotificationCompat.Builder builder = new NotificationCompat.Builder(service.getApplicationContext())
      .setSmallIcon(DrawableRes.NAV_NOTIFICATION_ICON)
      .setOngoing(true)
      .setLocalOnly(true);
    if (Build.VERSION.SDK_INT >= 28) {
      builder.setCategory("navigation");
    }
    // An intent supplied by the caller replaces the stored fallback for this post only.
    if (intent != null) {
      builder.setContentIntent(intent);
    } else {
      builder.setContentIntent(this.contentIntent);
    }
    builder.setPriority(2);

    builder.setGroup("navigation_status_notification_group");

    if (vibrate) {
      builder.setVibrate(VIBRATION_PATTERN);
    }

    boolean onlyAlertOnce = !notification;
    builder.setOnlyAlertOnce(onlyAlertOnce);

    // The callback fires before the notification is built. It fires even when the channel check
    // later stops the post.
    NotificationCallback notificationCallback = callback;
    navigationStatus.routeState.currentLeg();
    notificationCallback.onPosted();

    builder.setVisibility(1);
    // Below API 26 the notification uses custom RemoteViews; from 26 on it goes through the
    // channel assigner.
    if (Build.VERSION.SDK_INT < 26) {
      postLegacyNotification(builder);
    } else {
      postNotification(builder, vibrate);
    }
  }

  /**
   * The title is the distance to the next step, the text is the abbreviated instruction, and the
   * background is colorized with the content color. The notification is posted only if
   * applyChannelId returns true for the builder and the vibrate flag passed as 1 or 0. Otherwise
   * nothing is shown.
   */
  private final void postNotification(NotificationCompat.Builder builder, boolean vibrate) {
    builder.setContentTitle(summary.distanceToNextStepText());
    builder.setContentText(summary.abbreviatedText());
    builder.setSubText(buildSubText());
    builder.setColor(this.content.getColor());
    builder.setColorized(true);

    if (this.largeIcon != null) {
      builder.setLargeIcon(this.largeIcon);
    }
    this.content.prepare();
    if (this.renderer.applyChannelId(builder,
        (vibrate ? 1 : 0))) {
      this.notifier.show(builder.build());
    }
  }

  /**
   * Builds the notification first, then replaces its views. The ExpandedViewBuilder layout becomes
   * contentView, and the CollapsedViewBuilder layout with secondary views hidden becomes
   * bigContentView. A HeaderViewBuilder layout becomes headsUpContentView. All three use the
   * content color and the large icon, which may be null.
   */
  private final void postLegacyNotification(NotificationCompat.Builder builder) {
    Notification notification = builder.build();
    notification.contentView =
        new ExpandedViewBuilder(service)
            .setText(buildTitle())
            .setSubtitle(buildBigContentText())
            .setColor(this.content.getColor())
            .setIcon(this.largeIcon)
            .remoteViews;
    CollapsedViewBuilder collapsedBuilder =
        new CollapsedViewBuilder(service)
            .setDetail(summary.distanceToNextStepText())
            .setSubtitle(summary.abbreviatedText())
            .setTitle(buildSubText())
            .setBackgroundColor(this.content.getColor())
            .setLargeIcon(this.largeIcon);
    this.content.prepare();
    collapsedBuilder.hideSecondaryViews();
    notification.bigContentView = collapsedBuilder.remoteViews;
    notification.headsUpContentView =
        new HeaderViewBuilder(service)
            .setTitle(summary.distanceToNextStepText())
            .setText(summary.roadNameText())
            .setColor(this.content.getColor())
            .setIcon(this.largeIcon)
            .remoteViews;
    this.notifier.show(notification);
  }

  /**
   * Compares the new summary with equals and the icon entry by reference. If both match, nothing
   * is stored, and returning false keeps the caller from reposting. A new bitmap alone, with the
   * same entry and an equal summary, is therefore ignored.
   */
  public final boolean update(RouteResult data, ManeuverIcons.ManeuverEntry iconSource,
                              Bitmap largeIcon) {
    NavigationSummary summary = summaryFactory.create(data);
    if (summary.equals(this.summary) && iconSource == this.iconSource) {
      return false;
    }
    this.navigationStatus = data;
    this.summary = summary;
    this.iconSource = iconSource;
    this.largeIcon = largeIcon;
    return true;
  }

}
