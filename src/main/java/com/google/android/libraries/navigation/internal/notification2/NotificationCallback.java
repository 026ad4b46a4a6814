/*
 * Hook that NotificationController.show calls once per show, before the notification is built.
 */
package com.google.android.libraries.navigation.internal.notification2;

public interface NotificationCallback {
  public abstract void onPosted();
}
