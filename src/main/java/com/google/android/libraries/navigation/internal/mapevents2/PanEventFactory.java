/*
 * Singleton EventFactory returning a new PanEvent for each create call with the given location and
 * payload.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Creates PanEvents. */
public enum PanEventFactory implements EventFactory {
    INSTANCE;

    @Override
    public final Event2 create(z location, Object payload) {
        return new PanEvent(location, payload);
    }
}
