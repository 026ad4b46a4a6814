/*
 * Callback handed to the location service for one location-update registration. Each update,
 * availability report or removal from the service is wrapped in a Notifier and passed to the
 * ListenerHolder currently held by the shared ListenerRegistry, so delivery follows whichever
 * holder was set last. LocationManagerClient keeps one of these per listener key.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.RemoteException;

import com.google.android.libraries.navigation.internal.apiinternal.ListenerHolder;
import com.google.android.libraries.navigation.internal.location.LocationAvailability;
import com.google.android.libraries.navigation.internal.location.LocationUpdate;
import com.google.android.libraries.navigation.internal.location.LocationUpdateCallbackStub;
import com.google.android.libraries.navigation.internal.location.LocationUpdateListener;

final class ActivityUpdateHolder extends LocationUpdateCallbackStub {
  public final ListenerRegistry<LocationUpdateListener> registration;

  /**
   * Used when LocationManagerClient reuses this holder. The registry clears the old ListenerHolder
   * if it differs, and returning this lets the caller chain the call.
   */
  final ActivityUpdateHolder addRegistration(ListenerHolder<LocationUpdateListener> registration) {
    this.registration.setRegistration(registration);
    return this;
  }

  ActivityUpdateHolder(ListenerRegistry<LocationUpdateListener> registration) {
    this.registration = registration;
  }

  /**
   * Called by LocationManagerClient.removeActivityListener after this entry leaves its map.
   */
  final void releaseRegistration() {
    this.registration.getRegistration().clear();
  }

  @Override
  public final void onLocationAvailability(LocationAvailability availability) throws RemoteException {
    this.registration.getRegistration().notifyListener(new ActivityRemovalNotifier(availability));
  }

  @Override
  public final void onLocationUpdate(LocationUpdate event) throws RemoteException {
    this.registration.getRegistration().notifyListener(new ActivityEventNotifier(event));
  }

  @Override
  public final void onRemoved() {
    this.registration.getRegistration().notifyListener(new ActivityHolderReleaser(this));
  }
}
