/*
 * Waypoint2 holding label, address and latLng, created only through fromBuilder, which returns
 * null unless the source latLng passes h.c and differs from h.a. equals compares the same three
 * fields, each pair passed to ap.a, that hashCode hashes, keeping the two consistent.
 */
package com.google.android.libraries.navigation.internal.vb;

import com.google.android.libraries.geo.mapcore.api.model.h;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.ap;

import java.util.Arrays;

public class SimpleWaypoint implements Waypoint2 {
    private final String label;
    private final z address;
    private final h latLng;

    @Override
    public int hashCode() {
        // Arrays.hashCode accepts null elements, so a null label or address still hashes.
        return Arrays.hashCode(new Object[]{this.label, this.address, this.latLng});
    }

    @Override
    public final h getLatLng() {
        return this.latLng;
    }

    @Override
    public final z getAddress() {
        return this.address;
    }

    public static SimpleWaypoint fromBuilder(com.google.android.libraries.navigation.internal.rz.a_2 source) {
        h latLng = source.c_3;
        // A source whose c_3 equals h.a yields null even when h.c accepts it, so callers must
        // handle a null result.
        return h.c(latLng) && !latLng.equals(h.a) ? new SimpleWaypoint(source.d_3, source.a(), latLng) : null;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    private SimpleWaypoint(String label, z address, h latLng) {
        this.label = label;
        this.address = address;
        this.latLng = latLng;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // The class is not final, so a subclass instance with the same fields also compares
            // equal.
            if (o instanceof SimpleWaypoint) {
                SimpleWaypoint other = (SimpleWaypoint)o;
                if (ap.a(this.label, other.label) && ap.a(this.address, other.address) && ap.a(this.latLng, other.latLng)) {
                    return true;
                }
            }

            return false;
        }
    }
}
