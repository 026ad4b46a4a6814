package com.google.android.libraries.geo.navcore.service.base;

import android.content.Intent;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.transit.v;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks registered intents and keeps a pending driving request on the controller while any are
 * registered.
 */
public class IntentFilterTracker {

  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/geo/navcore/service/base/m");

  /**
   * Keyed by Intent.FilterComparison, so two intents that match as filters count as the same
   * registration even if their extras differ.
   */
  private final Set<Intent.FilterComparison> pendingIntents = new HashSet<>();

  private final NavigationModeController controller;

  IntentFilterTracker(NavigationModeController controller) {
    this.controller = av.a(controller);
  }

  /**
   * Registers an intent. An equal intent must not already be registered. Sets a pending driving
   * request on the controller.
   */
  public final void register(Intent intent) {
    av.a(intent);

    Intent.FilterComparison intentFilter = new Intent.FilterComparison(intent);
    // Registering an equal intent twice fails this check rather than being counted twice.
    av.b(!pendingIntents.contains(intentFilter));
    pendingIntents.add(intentFilter);
    // Every registration sets a fresh driving free-nav request, not only the first one.
    controller.setPendingRequest(
        com.google.android.libraries.navigation.internal.vn.e.a(
                com.google.android.libraries.navigation.internal.vt.b.a(v.DRIVE))
            .a());
  }

  /** Clears registered intents, if any. */
  public void clear() {
    // Returning early keeps an empty tracker from clearing a pending request it did not set.
    if (pendingIntents.isEmpty()) {
      return;
    }
    pendingIntents.clear();
    controller.setPendingRequest(null);
  }

  /**
   * Unregisters a previously registered intent. Once no intents remain, the pending request is
   * cleared.
   */
  public final void unregister(Intent intent) {
    av.a(intent);
    Intent.FilterComparison intentFilter = new Intent.FilterComparison(intent);

    // Unregistering an intent that was never registered fails this check.
    av.b(pendingIntents.remove(intentFilter));
    // The pending request stays until the last registered intent is removed.
    if (pendingIntents.isEmpty()) {
      controller.setPendingRequest(null);
    }
  }
}
