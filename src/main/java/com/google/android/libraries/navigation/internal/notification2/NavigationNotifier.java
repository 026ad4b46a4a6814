/*
 * Keeps at most one live NotificationController and routes navigation updates and alarm calls to
 * it. show looks up a maneuver icon for the current step. It then either updates the existing
 * controller and reposts only if the content changed, or creates a controller through
 * ControllerFactory and posts it. schedule reposts the current controller without new data, cancel
 * hides it and forgets it, and stop forgets it without hiding anything. None of these methods lock
 * around the controller field.
 */
package com.google.android.libraries.navigation.internal.notification2;

import android.app.PendingIntent;
import android.app.Service;
import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.db.ManeuverIcons;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.alerts.RouteResult;
import com.google.android.libraries.navigation.internal.notification3.AlarmSink;
import com.google.android.libraries.navigation.internal.notification3.StatusHolder;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.units.Dimens;

public final class NavigationNotifier implements AlarmSink {
  /**
   * Edge length of the large icon, 48 dp, converted to pixels for the service in show.
   */
  private static final Dimension iconSize = Dimens.dp(48.0);
  private final NotificationViewHolder viewHolder;

  private final Service service;

  private final StatusHolder iconProvider;

  private final ControllerFactory controllerFactory;
  /**
   * Null until the first show, and null again after cancel or stop. While it is null, schedule
   * does nothing and the next show creates a new controller.
   */
  private NotificationController controller = null;

  NavigationNotifier(
      Service service,
      StatusHolder iconProvider,
      ControllerFactory controllerFactory) {
    this.service = service;
    this.controllerFactory = controllerFactory;
    this.iconProvider = iconProvider;
    this.viewHolder = new NotificationViewHolder();
  }

  @Override
  public final void cancel() {
    // Copied to a local so that the null check and the dismiss call use the same reference.
    NotificationController controller = this.controller;
    if (controller != null) {
      controller.dismiss();
      this.controller = null;
    }
  }

  @Override
  public final void stop() {
    this.controller = null;
  }

  @Override
  public final void schedule(boolean vibrate, long currentTimeMillis, boolean notification, PendingIntent intent) {
    NotificationController controller = this.controller;
    if (controller != null) {
      controller.show(vibrate, currentTimeMillis, notification, intent);
    }
  }

  public final void show(
      RouteResult nativeData,
      boolean vibrate,
      long currentTimeMillis,
      boolean notification,
      PendingIntent intent) {
    // The overlay can be null. In that case no icon entry is looked up, the bitmap stays null, and
    // the controller is still created or updated with those nulls.
    RouteOverlay overlay = nativeData.routeState.currentLeg().overlay;
    ManeuverIcons.ManeuverEntry maneuverIconEntry = null;
    if (overlay != null) {
      int maneuverType = nativeData.stepIndex();
      maneuverIconEntry = IconLoader.findEntry(overlay, maneuverType);
    }
    Bitmap icon = null;
    if (maneuverIconEntry != null) {
      icon =
          IconLoader.loadBitmap(
              maneuverIconEntry, iconSize.resolve(this.service), iconProvider.index);
    }
    // When update reports no change, show is skipped, so a summary equal to the last one with the
    // same icon entry is not reposted.
    NotificationController controller = this.controller;
    if (controller != null) {
      if (controller.update(nativeData, maneuverIconEntry, icon)) {
        controller.show(vibrate, currentTimeMillis, notification, intent);
      }
    } else {
      this.controller = this.controllerFactory.create(nativeData, maneuverIconEntry, icon);
      this.controller.show(vibrate, currentTimeMillis, notification, intent);
    }
  }
}
