/*
 * Factory binding whose get returns a new NoOpNotificationCallback on every call, typed as Object.
 */
package com.google.android.libraries.navigation.internal.notification2;

import com.google.android.libraries.navigation.internal.inject.Factory;

public final class NotificationCallbackProvider implements Factory {
  @Override
  public final Object get() {
    return new NoOpNotificationCallback();
  }
}
