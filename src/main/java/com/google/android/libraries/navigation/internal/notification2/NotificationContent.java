/*
 * Supplies the notification color and a prepare step that runs during each post.
 */
package com.google.android.libraries.navigation.internal.notification2;

public interface NotificationContent {

  public abstract int getColor();

  public abstract CharSequence prepare();
}
