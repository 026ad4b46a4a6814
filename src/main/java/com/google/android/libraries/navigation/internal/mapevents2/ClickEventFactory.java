/*
 * Singleton EventFactory whose create wraps the location and payload in a new ClickEvent on every
 * call.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Factory for creating ClickEvent instances. */
public enum ClickEventFactory implements EventFactory {
    INSTANCE;

    @Override
    public final Event2 create(z location, Object payload) {
        return new ClickEvent(location, payload);
    }
}
