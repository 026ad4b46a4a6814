/*
 * Zoom event type with a public constructor, so it can be created directly or through
 * ZoomEventFactory.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Zoom change event. */
public final class ZoomEvent extends Event2 {
    public ZoomEvent(z location, Object payload) {
        super(location, payload);
    }
}
