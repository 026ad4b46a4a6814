/*
 * Implements NotificationConfig for the foreground service: it reports the banner color from a
 * ColorHolder, builds a tap intent that opens a given activity component, and reports that no
 * refresh is needed. The intent flags are fixed once when the class loads.
 */
package com.google.android.libraries.navigation.internal.foregroundservice;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.google.android.libraries.navigation.internal.wk.NotificationConfig;
import com.google.android.libraries.navigation.internal.navnotification.ColorHolder;

/**
 * Provides PendingIntents for notifications.
 */
public final class PendingIntentProvider implements NotificationConfig
{

  /** Flags for the resume intent; FLAG_IMMUTABLE is added from Android O onward. */
  private static final int pendingIntentFlags =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
          ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
          : PendingIntent.FLAG_UPDATE_CURRENT;

  private final Service service;

  private final ColorHolder resources;

  PendingIntentProvider(Service service, ColorHolder resources)
  {
    this.service = service;
    this.resources = resources;
  }

  @Override
  public final int getColor()
  {
    ColorHolder resources = this.resources;
    int i = resources.color;
    return i;
  }

  /**
   * Creates a pending intent for a resume activity.
   * Warning: This can return null.
   */
  @Override
  public final PendingIntent getResumeIntent(ComponentName resumeComponent)
  {
    if (null == resumeComponent)
    {
      return null;
    }
    Intent resumeIntent = new Intent().setComponent(resumeComponent);
    // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls for the same component reuse
    // one pending intent and update it rather than creating a second one.
    return PendingIntent.getActivity(service, 0, resumeIntent, pendingIntentFlags);
  }

  @Override
  public final boolean needsRefresh()
  {
    return false;
  }
}
