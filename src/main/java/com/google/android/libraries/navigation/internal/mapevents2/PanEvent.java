/*
 * Pan event type; its payload is read through Event2.payloadAs, as for other events.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

public final class PanEvent extends Event2 {
    protected PanEvent(z location, Object payload) {
        super(location, payload);
    }
}
