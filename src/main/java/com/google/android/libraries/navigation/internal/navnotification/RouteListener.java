/*
 * Observer of the current Alert from the alert source, attached by NavServiceController.start. A
 * null alert clears NotificationState, and a non-null alert is shown only while alertsHidden is
 * false. Alerts that arrive while hidden are dropped, not kept for later.
 */
package com.google.android.libraries.navigation.internal.navnotification;

import com.google.android.libraries.navigation.internal.alerts.Alert;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.xl.Observer2;

final class RouteListener implements Observer2<Alert> {
    private final NavServiceController controller;

    RouteListener(NavServiceController navServiceController) {
        this.controller = navServiceController;
    }

    @Override
    public final void onChanged(Observable<Alert> observable) {
        // Reads the latest value, so each callback reflects only the current alert.
        Alert alert = observable.getValue();
        NavServiceController navServiceController = this.controller;
        if (alert == null) {
            ArrayUtils.checkNotNull(navServiceController.notificationState).clear();
        } else if (!navServiceController.alertsHidden) {
            ArrayUtils.checkNotNull(navServiceController.notificationState).showAlert(alert);
        }
    }
}
