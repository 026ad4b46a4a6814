/*
 * Serves notification content whose text is always null and whose color is read from the shared
 * ColorHolder on each call.
 */
package com.google.android.libraries.navigation.internal.foregroundservice;

import com.google.android.libraries.navigation.internal.navnotification.ColorHolder;
import com.google.android.libraries.navigation.internal.notification2.NotificationContent;

/** Supplies the color of the notification banner and no text. */
public final class NotificationInfo2 implements NotificationContent 
{

  private final ColorHolder resources;

  NotificationInfo2(ColorHolder resources)
  {
    this.resources = resources;
  }

  @Override public final CharSequence prepare()
  {
    return null;
  }

  @Override
  public final int getColor()
  {
    ColorHolder resources = this.resources;
    // The field is read at call time, so later changes to the holder's color show up.
    int i = resources.color;
    return i;
  }
}
