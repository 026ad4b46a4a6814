/*
 * Creates NotificationInfo2 content objects, resolving the ColorHolder provider anew on each get
 * call and wrapping the result.
 */
package com.google.android.libraries.navigation.internal.foregroundservice;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.navnotification.ColorHolder;
import com.google.android.libraries.navigation.internal.provider.Provider2;

/**
 * Creates the notification content for the guidance banner.
 */
 public final class NotificationInfoFactory implements Factory
{

  private final Provider2<ColorHolder> resourcesProvider;

  private NotificationInfoFactory(Provider2<ColorHolder> resourcesProvider)
  {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final Object get()
  {
    return provideInstance();
  }

  private final NotificationInfo2 provideInstance()
  {
    // Whether instances share one ColorHolder depends on what the provider returns; each
    // NotificationInfo2 reads its color from whichever holder it was given.
    return newInstance(this.resourcesProvider.get());
  }

  private static NotificationInfo2 newInstance(ColorHolder resources)
  {
    return new NotificationInfo2(resources);
  }

  /**
   * Static entry point, as the constructor is private.
   */
  public static NotificationInfoFactory create(Provider2<ColorHolder> resourcesProvider)
  {
    return new NotificationInfoFactory(resourcesProvider);
  }
}
