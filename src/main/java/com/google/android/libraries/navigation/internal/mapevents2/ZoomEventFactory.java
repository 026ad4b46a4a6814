/*
 * Singleton EventFactory returning a new ZoomEvent for each create call with the given location
 * and payload.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Creates ZoomEvents. */
public enum ZoomEventFactory implements EventFactory {
    INSTANCE;

    @Override
    public final Event2 create(z location, Object payload) {
        return new ZoomEvent(location, payload);
    }
}
