package com.google.android.libraries.navigation.internal.speechevents;

import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

/**
 * Marker event for an utterance tied to a time. It keeps the timestamp, route overlay, type code,
 * index and text as passed, with the type held privately and the other four fields public.
 */
public final class TimedUtterance implements MarkerInterface {
    public final long timestamp;
    public final RouteOverlay route;
    private final int type;
    public final int index;
    public final String text;

    public TimedUtterance(long timestamp, RouteOverlay routeOverlay, int type, int index, String text) {
        this.timestamp = timestamp;
        this.route = routeOverlay;
        this.type = type;
        this.index = index;
        this.text = text;
    }
}
