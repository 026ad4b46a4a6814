/*
 * Carries one LocationEvent to a LocationEventListener. LocationListenerProxy wraps each incoming
 * event in this notifier, and its ListenerHolder calls notifyListener, which passes the event to
 * onLocationEvent.
 */
package com.google.android.libraries.navigation.internal.location2;

import com.google.android.libraries.navigation.internal.apiinternal.Notifier;
import com.google.android.libraries.navigation.internal.location.LocationEvent;
import com.google.android.libraries.navigation.internal.location.LocationEventListener;

final class LocationEventNotifier implements Notifier {
  private final LocationEvent event;

  LocationEventNotifier(LocationEvent event) {
    this.event = event;
  }

  @Override
  public final void notifyListener(Object target) {
    LocationEventListener listener = (LocationEventListener)target;
    listener.onLocationEvent(this.event);
  }

  @Override
  public final void onNotifyListenerFailed() {
  }
}
