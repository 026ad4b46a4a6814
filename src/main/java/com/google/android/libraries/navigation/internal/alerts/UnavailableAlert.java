/*
 * Prioritized route alert whose every overridden query, from type and presentation to route data,
 * expiry and flags, throws NoSuchMethodError. Only the inherited dismissed state, the audio-only
 * default, the priority field and isHighPriority give results.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.directions.RouteList;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.guidance2.AlertSettings;

public class UnavailableAlert extends PrioritizedAlert implements RouteAlert {

    @Override
    public final long getExpiryMillis() {
        throw new NoSuchMethodError();
    }

    @Override
    public final RouteSegment2 getLocation() {
        throw new NoSuchMethodError();
    }

    @Override
    public final RouteSegment2 getRouteLocation() {
        throw new NoSuchMethodError();
    }

    @Override
    public final RouteList getRouteData() {
        throw new NoSuchMethodError();
    }

    @Override
    public final AlertType getType() {
        throw new NoSuchMethodError();
    }

    @Override
    public final AlertPresentation getPresentation() {
        throw new NoSuchMethodError();
    }

    @Override
    public final AlertSettings.AlertConfig getAlertInfo() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isRouteBased() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isInteractive() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isDismissible() {
        throw new NoSuchMethodError();
    }

    /**
     * Passing false fixes the starting priority at KIND_THREE, so isHighPriority returns false
     * until priority is changed.
     */
    protected UnavailableAlert() {
        super(false);
    }
}
