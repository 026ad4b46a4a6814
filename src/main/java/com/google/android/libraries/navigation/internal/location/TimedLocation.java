/*
 * The contract for locations with optional wall-clock and elapsed-realtime timestamps, each with
 * its own presence check, and a proto form.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.ahi.b.d;

import java.util.concurrent.TimeUnit;

public interface TimedLocation {
    /**
     * 60000 ms; Locations.isRecent uses it as the maximum age.
     */
    public static final long MAX_AGE_MILLIS = TimeUnit.MINUTES.toMillis(1);

    boolean hasElapsedRealtime();

    boolean hasTime();

    long getElapsedRealtimeMillis();

    long getTime();

    d getProto();
}
