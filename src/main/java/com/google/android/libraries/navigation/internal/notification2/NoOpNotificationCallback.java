/*
 * NotificationCallback that does nothing when a notification is posted;
 * NotificationCallbackProvider hands out new instances of it.
 */
package com.google.android.libraries.navigation.internal.notification2;

public final class NoOpNotificationCallback implements NotificationCallback {
  NoOpNotificationCallback() {}

  @Override
  public final void onPosted() {}
}
