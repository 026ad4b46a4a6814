/*
 * Singleton EventFactory that returns a fresh ObjectEvent holding the given location and payload
 * on each create call.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Creates ObjectEvents. */
public enum ObjectEventFactory implements EventFactory {
    INSTANCE;

    @Override
    public final Event2 create(z location, Object payload) {
        return new ObjectEvent(location, payload);
    }
}
