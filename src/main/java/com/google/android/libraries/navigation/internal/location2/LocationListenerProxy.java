/*
 * Callback given to the service for one device-orientation listener key, which forwards each
 * LocationEvent to the current ListenerHolder. LocationManagerClient keeps one per key, swaps in a
 * new holder on a repeated request and releases it on removal. The holder field is guarded by this
 * object's lock.
 */
package com.google.android.libraries.navigation.internal.location2;

import com.google.android.libraries.navigation.internal.apiinternal.ListenerHolder;
import com.google.android.libraries.navigation.internal.location.LocationEvent;
import com.google.android.libraries.navigation.internal.location.LocationEventListener;
import com.google.android.libraries.navigation.internal.location.LocationEventListenerStub;

final class LocationListenerProxy extends LocationEventListenerStub {
  private ListenerHolder<LocationEventListener> registration;

  LocationListenerProxy(ListenerHolder<LocationEventListener> registration) {
    this.registration = registration;
  }

  final synchronized void release() {
    this.registration.clear();
  }

  @Override
  public final void onLocationEvent(LocationEvent event) {
    ListenerHolder<LocationEventListener> registration;
    // Only the read is locked, so the listener is notified without holding the lock.
    synchronized (this) {
      registration = this.registration;
    }

    registration.notifyListener(new LocationEventNotifier(event));
  }

  final synchronized void replaceRegistration(ListenerHolder<LocationEventListener> registration) {
    ListenerHolder<LocationEventListener> current = this.registration;
    if (current != registration) {
      current.clear();
      this.registration = registration;
    }
  }
}
