package com.google.android.libraries.navigation.internal.foreground;

import android.app.PendingIntent;

import com.google.android.libraries.navigation.internal.notification3.AlarmSink;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.xj.ThreadChecker;

/** Handles updates to the persistent notification banner while the navigation service runs. */
public final class ForegroundController implements AlarmSink
{

  private final ThreadChecker lifecycle;

  private final Provider2<NotificationBuilder> builderProvider;
  // Set while the banner is shown; a new builder is taken from the provider each time the
  // banner is shown.
  private NotificationBuilder builder;

  ForegroundController(
      ThreadChecker lifecycle,
      Provider2<NotificationBuilder> builderProvider)
  {
    this.lifecycle = lifecycle;
    this.builderProvider = builderProvider;
  }

  @Override
  public final void cancel()
  {
    // Called before the builder check, so a cancel with no banner shown still runs the wake-up.
    lifecycle.wakeUp();
    // Removes the banner if one is shown.
    if (null != builder)
    {
      builder.stop();
      // Cleared so a later schedule call does not re-show a banner that was removed.
      builder = null;
    }
  }

  @Override
  public final void stop()
  {
    // Drops the builder without hiding its banner; later schedule calls then do nothing until
    // showNotification runs again.
    builder = null;
  }

  @Override
  public final void schedule(boolean show, long turnOnTime, boolean enabled,
      PendingIntent contentIntent)
  {
    // Before the first showNotification, or after cancel or stop, updates are ignored rather than
    // creating a builder.
    if (null != builder)
    {
      builder.show(contentIntent);
    }
  }

  /**
   * Shows the guidance banner with a new builder, which is kept for later updates.
   * See also {@link #schedule} and {@link #cancel}.
   */
  public final void showNotification(PendingIntent contentIntent)
  {
    lifecycle.wakeUp();
    // Replaces any earlier builder, so only the newest one gets later updates and cancel.
    this.builder = builderProvider.get();
    this.builder.show(contentIntent);
  }
}
