package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Base class for event instances. */
public class Event2 {
    private final Object payload;

    /** Fetches the payload cast to the given type.
     * @param type type of payload to fetch
     * @return the payload, or null if it is absent or not of the given type */
    public final <T> T payloadAs(Class<T> type) {
        // A missing payload yields null, the same result as a type mismatch, so callers cannot
        // tell the two apart.
        if (payload == null) {
            return null;
        }
        // The check is done first, so a mismatch returns null instead of throwing
        // ClassCastException.
        return (type.isInstance(payload)) ? type.cast(payload) : null;
    }

    /**
     * The location is not stored; only the payload is kept.
     */
    protected Event2(z location, Object payload) {
        this.payload = payload;
    }
}
