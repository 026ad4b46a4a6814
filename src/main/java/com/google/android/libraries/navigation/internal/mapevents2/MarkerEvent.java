/*
 * Marker event type with a package-private constructor, so instances come from this package, such
 * as MarkerEventFactory.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Marker event. */
public final class MarkerEvent extends Event2 {
    MarkerEvent(z location, Object payload) {
        super(location, payload);
    }
}
