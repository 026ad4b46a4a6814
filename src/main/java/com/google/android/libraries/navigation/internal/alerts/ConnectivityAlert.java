/*
 * Alert of type OFFLINE_TO_ONLINE_TRANSITION carrying the connectivity state in online; it is
 * interactive but not dismissible and keeps the inherited Long.MAX_VALUE expiry.
 */
package com.google.android.libraries.navigation.internal.alerts;

public final class ConnectivityAlert extends AbstractAlert {
    public final boolean online;

    @Override
    public final AlertType getType() {
        return AlertType.OFFLINE_TO_ONLINE_TRANSITION;
    }

    public ConnectivityAlert(boolean online) {
        this.online = online;
    }

    @Override
    public final boolean isInteractive() {
        return true;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }
}
