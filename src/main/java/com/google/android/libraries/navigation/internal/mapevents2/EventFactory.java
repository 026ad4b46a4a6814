/*
 * Builds an Event2 from a location and a payload; each enum factory returns its own subtype.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Creates events. */
public interface EventFactory {
    Event2 create(z event, Object payload);
}
