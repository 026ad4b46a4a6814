/*
 * Selects a style's l segment array, which StrokeTextureBuilder uses unless it is built with
 * primary set.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.style.bm;
import com.google.android.libraries.navigation.internal.style.bn;

final class SecondarySegments extends SegmentSource {
    @Override
    final bn[] segmentsOf(bm renderStyle) {
        return renderStyle.l;
    }
}
