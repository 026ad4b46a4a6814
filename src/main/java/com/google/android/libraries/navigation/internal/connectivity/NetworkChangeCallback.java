/*
 * Keeps the owning ConnectivityReporter's activeNetworks and networkAvailableSince in step with
 * network availability, changing both under the owner's monitor.
 */
package com.google.android.libraries.navigation.internal.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.SystemClock;

/**
 * Callback to listen for network changes.
 */
final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
  private final ConnectivityReporter owner;

  NetworkChangeCallback(ConnectivityReporter owner) {
    this.owner = owner;
  }

  @Override
  public final void onAvailable(Network network) {
    synchronized (owner) {
      owner.activeNetworks.add(network);
      // Each arrival resets the timestamp, even while other networks are already active.
      owner.networkAvailableSince = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public final void onLost(Network network) {
    synchronized (owner) {
      owner.activeNetworks.remove(network);
      // Only the loss of the last network resets the timestamp to 0.
      if (owner.activeNetworks.isEmpty()) {
        owner.networkAvailableSince = 0;
      }
    }
  }
}
