/*
 * Singleton EventFactory whose create passes the location and payload straight to a new
 * CameraEvent, so each call yields a fresh instance.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Event factory for creating CameraEvent instances. */
public enum CameraEventFactory implements EventFactory {
    INSTANCE;

    @Override
    public final Event2 create(z location, Object payload) {
        return new CameraEvent(location, payload);
    }
}
