/*
 * Exposes one shared NotificationCallbackProvider through a static field.
 */
package com.google.android.libraries.navigation.internal.notification2;

public final class NotificationModule {
  public NotificationModule() {}

  public static final NotificationCallbackProvider provider = new NotificationCallbackProvider();

}
