/*
 * Waypoint2 implementation in which each overridden method, including equals and hashCode, throws
 * NoSuchMethodError.
 */
package com.google.android.libraries.navigation.internal.vb;

import com.google.android.libraries.geo.mapcore.api.model.h;
import com.google.android.libraries.geo.mapcore.api.model.z;

public class EmptyWaypoint implements Waypoint2 {
    /**
     * hashCode and equals are not final, unlike the three getters, so a subclass may replace them.
     */
    @Override
    public int hashCode() {
        throw new NoSuchMethodError();
    }

    @Override
    public final h getLatLng() {
        throw new NoSuchMethodError();
    }

    @Override
    public final z getAddress() {
        throw new NoSuchMethodError();
    }

    @Override
    public final String getLabel() {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean equals(Object o) {
        throw new NoSuchMethodError();
    }
}
