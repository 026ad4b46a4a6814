/*
 * Implements CardState.Listener for a RouteView, keeping the view it was constructed with so
 * enabled-state callbacks can read that view's event bus and alert.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.alerts.ForbiddenAlert;

final class StateListener implements CardState.Listener {

    private final RouteView view;

    StateListener(RouteView view) {
      this.view = view;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
      EventBus eventBus = view.eventBus;
      ForbiddenAlert alert = view.alert;
      throw new NoSuchMethodError();
    }
}
