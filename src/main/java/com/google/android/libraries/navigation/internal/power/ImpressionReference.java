/*
 * Value record tying an event id, a Level2 identifier and a uiType together; all three are
 * required, and equals and hashCode use all three.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.tracking.EventId;

final class ImpressionReference extends StatusRecord {
    private final EventId eventId;
    private final Level2 identifier;
    private final as<Integer> uiType;

    @Override
    public final int hashCode() {
        // Combines the three hashes in field order: (eventId ^ 0xf4243) times 1000003, xor
        // identifier, times 1000003, xor uiType; int overflow just wraps.
        return ((eventId.hashCode() ^ 0xf4243) * 1000003 ^ identifier.hashCode()) * 1000003 ^ uiType.hashCode();
    }

    @Override
    public final EventId getKey() {
        return eventId;
    }

    @Override
    public final Level2 getType() {
        return identifier;
    }

    @Override
    public final as<Integer> getThreshold() {
        return uiType;
    }

    @Override
    public final String toString() {
        return "ImpressionReference{eventId=" + eventId + ", identifier=" + identifier + ", uiType=" + uiType + "}";
    }

    /**
     * Each argument is null-checked in order, so when several are null the message names the
     * first, eventId before identifier before uiType.
     */
    ImpressionReference(EventId eventId, Level2 identifier, as<Integer> uiType) {
        if (eventId == null) {
            throw new NullPointerException("Null eventId");
        }
        this.eventId = eventId;
        if (identifier == null) {
            throw new NullPointerException("Null identifier");
        }
        this.identifier = identifier;
        if (uiType == null) {
            throw new NullPointerException("Null uiType");
        }
        this.uiType = uiType;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StatusRecord) {
            StatusRecord other = (StatusRecord) o;
            // The comparison runs through the accessors, so another StatusRecord subclass with an
            // equal key, type and threshold is equal to this one.
            if (eventId.equals(other.getKey()) && identifier.equals(other.getType())
                    && uiType.equals(other.getThreshold())) {
                return true;
            }
        }
        return false;
    }
}
