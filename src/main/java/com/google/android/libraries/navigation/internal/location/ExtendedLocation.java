/*
 * An Android Location that keeps its own flags for wall-clock and elapsed-realtime validity.
 * hasTime and hasElapsedRealtime return these flags, which Locations checks when it compares or
 * ages locations.
 */
package com.google.android.libraries.navigation.internal.location;

import android.location.Location;

import com.google.android.libraries.navigation.internal.location.y;
import com.google.android.libraries.navigation.internal.qh.a_2;

import java.util.concurrent.TimeUnit;

public abstract class ExtendedLocation extends Location implements TimedLocation {

    @Deprecated
    public boolean timeValid;

    /**
     * Callers must set this; hasElapsedRealtime returns it as is.
     */
    public boolean elapsedRealtimeValid;
    public y extras = null;

    @Override
    public long getElapsedRealtimeMillis() {
        // Truncates nanoseconds to whole milliseconds.
        return TimeUnit.NANOSECONDS.toMillis(getElapsedRealtimeNanos());
    }

    protected ExtendedLocation(String provider) {
        super(provider);
    }

    @Override
    public final boolean hasElapsedRealtime() {
        return this.elapsedRealtimeValid;
    }

    @Override
    @Deprecated
    public final boolean hasTime() {
        return this.timeValid;
    }

    /**
     * Uses a zero offset, so the location counts as recent if it is no older than
     * TimedLocation.MAX_AGE_MILLIS.
     */
    public final boolean isRecent(a_2 clock) {
        return Locations.isRecent(this, clock, 0L);
    }
}
