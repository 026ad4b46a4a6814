/*
 * Carries one LocationUpdate to a LocationUpdateListener. ActivityUpdateHolder.onLocationUpdate
 * wraps each incoming update in this notifier and hands it to its ListenerHolder, which calls
 * notifyListener with the registered listener.
 */
package com.google.android.libraries.navigation.internal.location2;

import com.google.android.libraries.navigation.internal.apiinternal.Notifier;
import com.google.android.libraries.navigation.internal.location.LocationUpdate;
import com.google.android.libraries.navigation.internal.location.LocationUpdateListener;

final class ActivityEventNotifier implements Notifier {
  private final LocationUpdate event;

  ActivityEventNotifier(LocationUpdate event) {
    this.event = event;
  }

  private final void deliver(LocationUpdateListener listener) {
    listener.onLocationUpdate(this.event);
  }

  @Override
  public final void notifyListener(Object target) {
    // The cast throws ClassCastException if the holder passes anything other than a
    // LocationUpdateListener.
    LocationUpdateListener listener = (LocationUpdateListener)target;
    this.deliver(listener);
  }

  @Override
  public final void onNotifyListenerFailed() {
  }
}
