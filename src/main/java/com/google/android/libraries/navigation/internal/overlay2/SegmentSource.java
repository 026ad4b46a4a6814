package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.style.bm;
import com.google.android.libraries.navigation.internal.style.bn;

abstract class SegmentSource {
    abstract bn[] segmentsOf(bm renderStyle);

    // Falls back to the default segment when the index is out of range.
    final bn segmentAt(bm renderStyle, int i) {
        // Out-of-range indices get the shared default segment instead of throwing.
        bn[] segments = segmentsOf(renderStyle);
        return segments.length > i ? segments[i] : bn.a;
    }
}
