/*
 * Marker event for an utterance. It records how playback ended as a PlaybackOutcome, so consumers
 * can tell never played, cancelled, or finished with or without audio, together with the route
 * overlay, an index and the text.
 */
package com.google.android.libraries.navigation.internal.speechevents;

import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.speech.PlaybackOutcome;

public final class Utterance implements MarkerInterface {
    public final PlaybackOutcome outcome;
    public final RouteOverlay route;
    public final int index;
    public final String text;

    public Utterance(PlaybackOutcome playbackOutcome, RouteOverlay routeOverlay, int reserved, int index, String text) {
        this.outcome = playbackOutcome;
        this.route = routeOverlay;
        this.index = index;
        this.text = text;
    }
}
