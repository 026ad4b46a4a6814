package com.google.android.libraries.navigation.internal.capabilities;

import com.google.android.libraries.navigation.internal.config.DelegateHolder;

/** Listens for config changes that affect the owning manager so that its cache can be updated. */
final class CapabilityListener {
  private final CapabilityManager owner;

  CapabilityListener(CapabilityManager owner) {
    this.owner = owner;
  }

  /** Stores the new config and resets cached values. */
  public final void onConfigChanged(DelegateHolder event) {
    // Locks on the manager itself, the same monitor as its synchronized getters, so readers never
    // see a new config alongside the old caches.
    synchronized (owner) {
      owner.config = event.configSource;
      owner.capabilities = null;
      owner.capabilityIds = null;
    }
  }
}
