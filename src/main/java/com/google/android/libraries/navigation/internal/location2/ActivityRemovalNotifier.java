/*
 * Notifier that ActivityUpdateHolder.onLocationAvailability builds around each
 * LocationAvailability report and passes to its ListenerHolder, which calls notifyListener with
 * the registered LocationUpdateListener.
 */
package com.google.android.libraries.navigation.internal.location2;

import com.google.android.libraries.navigation.internal.apiinternal.Notifier;
import com.google.android.libraries.navigation.internal.location.LocationAvailability;
import com.google.android.libraries.navigation.internal.location.LocationUpdateListener;

final class ActivityRemovalNotifier implements Notifier {
  private final LocationAvailability listener;

  ActivityRemovalNotifier(LocationAvailability listener) {
    this.listener = listener;
  }

  @Override
  public final void notifyListener(Object target) {
    LocationUpdateListener updateListener = (LocationUpdateListener)target;
  }

  @Override
  public final void onNotifyListenerFailed() {
  }
}
