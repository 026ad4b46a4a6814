package com.google.android.libraries.navigation.internal.foregroundservice;

import android.app.Notification;
import android.app.Service;

import com.google.android.libraries.navigation.internal.notification3.NotificationSink;
import com.google.android.libraries.navigation.internal.notificationstate.NotificationPoster;
import com.google.android.libraries.navigation.internal.notificationstate.ResumeComponentProvider;

/**
 * Responsible for managing the {@link Notification} for a {@link Service} running in the
 * foreground.
 *
 * <p>Defers {@link NotificationPoster#startForeground(Service)} until
 * {@link #show(Notification)} is called.
 */
public final class ForegroundNotifier implements NotificationSink
{

  private final NotificationPoster notificationPoster;

  private final Service service;

  // Once service is made foreground, we don't need to call it again so we keep track of
  // whether we've called it yet.
  private boolean foreground = false;

  private final ResumeComponentProvider notificationHolder;

  ForegroundNotifier(
      Service service,
      NotificationPoster notificationPoster,
      ResumeComponentProvider notificationHolder)
  {
    this.service = service;
    this.notificationPoster = notificationPoster;
    this.notificationHolder = notificationHolder;
  }

  @Override
  public final void cancel()
  {
    // Only cancels through the poster; it does not leave the foreground or reset the held
    // notification.
    notificationPoster.cancel();
  }

  /** Takes the service out of the foreground and drops the held notification. */
  @Override
  public final void hide()
  {
    // Passing true also removes the notification; resetting the flag makes the next show enter the
    // foreground again.
    service.stopForeground(true);
    notificationHolder.notification = null;
    foreground = false;
  }

  /** Updates the notification. */
  @Override
  public final void show(Notification notification)
  {
    // Stored before startForeground and refresh so the poster can read the new notification.
    notificationHolder.notification = notification;
    if (!foreground)
    {
      // Runs only once per foreground stint; later shows just refresh the notification.
      notificationPoster.startForeground(service);
      foreground = true;
    }
    notificationPoster.refresh();
  }
}
