/*
 * Watches an alert observable and, when its current value is a SpeedLimitAlert, tells each state
 * listener in the shared ListenerHub to pause. Other alert types are ignored.
 */
package com.google.android.libraries.navigation.internal.speed;

import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.xl.Observer2;
import com.google.android.libraries.navigation.internal.alerts.Alert;
import com.google.android.libraries.navigation.internal.alerts.SpeedLimitAlert;

final class HubSubscriber implements Observer2<Alert> {
    private final ListenerHub listenerHub;

    HubSubscriber(ListenerHub listenerHub) {
        this.listenerHub = listenerHub;
    }

    @Override
    public final void onChanged(Observable<Alert> observable) {
        // Only speed-limit alerts pause the display; the matching resume comes from the hub's
        // waypoint handling.
        if (((Alert) observable.getValue()) instanceof SpeedLimitAlert) {
            this.listenerHub.stateListeners.dispatch(StateListener::onPause);
        }
    }
}
