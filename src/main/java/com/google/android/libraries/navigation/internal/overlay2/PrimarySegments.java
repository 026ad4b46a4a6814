/*
 * Selects a style's k segment array, so the shared lookup in SegmentSource reads the primary
 * segments.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.style.bm;
import com.google.android.libraries.navigation.internal.style.bn;

final class PrimarySegments extends SegmentSource {
    @Override
    final bn[] segmentsOf(bm style) {
        return style.k;
    }
}
