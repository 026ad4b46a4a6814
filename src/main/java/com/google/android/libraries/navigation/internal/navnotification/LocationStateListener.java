/*
 * Observer of ConnectionStatus changes that NavServiceController adds in start, only when its
 * connection monitor reports connected, and removes in stop. On each change it passes the
 * controller's connectionMonitor and serviceNotifier to ArrayUtils.checkNotNull, then queries
 * connectionMonitor.isConnected.
 */
package com.google.android.libraries.navigation.internal.navnotification;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.connection.ConnectionStatus;
import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.xl.Observer2;

final class LocationStateListener implements Observer2<ConnectionStatus> {
    private final NavServiceController controller;

    LocationStateListener(NavServiceController navServiceController) {
        this.controller = navServiceController;
    }

    @Override
    public final void onChanged(Observable<ConnectionStatus> observable) {
        ArrayUtils.checkNotNull(this.controller.connectionMonitor);
        ArrayUtils.checkNotNull(this.controller.serviceNotifier);
        this.controller.connectionMonitor.isConnected();
    }
}
