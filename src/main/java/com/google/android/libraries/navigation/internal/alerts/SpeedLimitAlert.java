/*
 * Interactive, non-dismissible alert of type SPEED_LIMIT_MODERATION whose expiry is fixed at six
 * seconds after the start time given to the constructor.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.vb.DistanceOptions;

public final class SpeedLimitAlert extends AbstractAlert {
    private final long startMillis;

    @Override
    public final long getExpiryMillis() {
        // For example startMillis 10,000 gives an expiry of 16,000.
        return this.startMillis + 6000L;
    }

    @Override
    public final AlertType getType() {
        return AlertType.SPEED_LIMIT_MODERATION;
    }

    public SpeedLimitAlert(DistanceOptions options, GeoPoint pt_in_route, long startMillis) {
        this.startMillis = startMillis;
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
