/*
 * Tilt event type with a public constructor, so code outside this package can create it directly.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

public final class TiltEvent extends Event2 {
    public TiltEvent(z location, Object payload) {
        super(location, payload);
    }
}
