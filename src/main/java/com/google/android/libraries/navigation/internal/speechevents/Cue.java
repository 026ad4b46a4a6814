package com.google.android.libraries.navigation.internal.speechevents;

import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.utterances.TextSpan;

/**
 * Marker event that keeps a route overlay and a text as public final fields, taken from the first
 * and fourth constructor arguments.
 */
public final class Cue implements MarkerInterface {
    public final RouteOverlay route;
    public final String text;

    public Cue(RouteOverlay routeOverlay, int start, int end, String text, TextSpan textSpan) {
        this.route = routeOverlay;
        this.text = text;
    }
}
