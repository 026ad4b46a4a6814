package com.google.android.libraries.navigation.internal.speechevents;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.primitives.LongArrays;
import com.google.android.libraries.navigation.internal.vibration.VibrationPatterns.VibrationRequest.PatternType;

/**
 * Marker event built from a vibration pattern type, an array of long spans and a label; the
 * constructor passes the span array to LongArrays.asList.
 */
public final class SegmentSpans implements MarkerInterface {

    public SegmentSpans(PatternType patternType, long[] spans, String label) {
        LongArrays.asList(spans);
    }
}
