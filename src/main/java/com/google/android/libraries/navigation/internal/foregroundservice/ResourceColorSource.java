/*
 * Adapts a ColorHolder to the ColorSource interface, returning the holder's color field each time
 * getColor is called, so NotificationBuilder picks up the current value.
 */
package com.google.android.libraries.navigation.internal.foregroundservice;

import com.google.android.libraries.navigation.internal.foreground.ColorSource;
import com.google.android.libraries.navigation.internal.navnotification.ColorHolder;

/** Provides the notification color as an integer. */
public final class ResourceColorSource implements ColorSource 
{

  private final ColorHolder resources;

  ResourceColorSource(ColorHolder resources)
  {
    this.resources = resources;
  }

  @Override
  public final int getColor()
  {
    ColorHolder resources = this.resources;
    int i = resources.color;
    return i;
  }
}
