/*
 * Moves a label's overlay to another zoom bucket by writing a label shift and a new height into an
 * overlay builder. applyZoomBucket finds the label's bucket from its zoom table keys, or else from
 * its layer and priority. It then takes from countAtZoom how many steps to move for the style's
 * gap length, and updates the builder only when the target bucket is valid.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.abz.e;
import com.google.android.libraries.navigation.internal.acb.g;
import com.google.android.libraries.navigation.internal.linestyle.DashStyle;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.StyleSegmentOrBuilder;
import com.google.android.libraries.navigation.internal.styling.LabelZoomTable;

/**
 * Helpers that move a label's overlay into another zoom bucket.
 */
public final class LabelVisibilityUtil {

    /**
     * Returns the table's count for gapZoom when the table has more keys than primary, and 0
     * otherwise or when no count is stored.
     */
    private static int countAtZoom(LabelZoomTable face, LabelStyle style, int gapZoom, int primary) {
        if (face.getKeys(style).a() > primary) {
            return (Integer) face.getCounts(style).getOrDefault(gapZoom, 0);
        }
        return 0;
    }

    // Returns the index of the first key range holding the line's width, or else a bucket
    // derived from the layer and the line's priority.
    private static int findZoomBucket(LabelStyle label, LabelZoomTable face,
            StyleSegmentOrBuilder line, int layer) {
        if (label.getExtra() != null) {
            g keys = face.getKeys(label);
            int previous = 0;
            if (!keys.c()) {
                previous = keys.a(0);
            }

            for (int i = 1; i < keys.a(); i++) {
                // A match needs keys[i] <= width < keys[i-1], e.g. keys 20, 10, 5 with width 12
                // return 1; index 0 is never returned by this loop.
                if (line.getWidth() >= keys.a(i) && line.getWidth() < previous) {
                    return i;
                }

                previous = keys.a(i);
            }
        }

        // Fallback bucket, e.g. layer 2 and priority 17 give 2 + 17 / 8 = 4.
        return layer + (line.getPriority() / 8);
    }

    public static boolean applyZoomBucket(LabelStyle label, LabelZoomTable face, DashStyle style,
            Overlay.Builder replacement) {
        int priority = label.getLayer();
        g keys = face.getKeys(label);

        int bucket = findZoomBucket(label, face, replacement, priority);
        int index = countAtZoom(face, label, style.gapLength, bucket);

        // Target bucket, index steps before the one found.
        int priority1 = bucket - index;

        // Applies only for a nonzero step, a target of at least 0, and a key table longer than
        // both the layer and the target.
        if (index != 0 && keys.a() > Math.max(priority, priority1) && priority1 >= 0) {
            int desiredWidth = keys.a(priority1) - keys.a(bucket);

            // The shift is 8 per bucket away from the layer, e.g. target 1 and layer 3 give -16.
            int shift = (priority1 - priority) * 8;
            if (!replacement.b_4.B()) {
                replacement.r();
            }
            Overlay shifted = (Overlay) replacement.b_4;
            shifted.bitField0_ |= 0x80;
            shifted.labelShift = shift;

            int height = e.b(((Overlay) replacement.b_4).height, desiredWidth);
            if (!replacement.b_4.B()) {
                replacement.r();
            }
            Overlay resized = (Overlay) replacement.b_4;
            resized.bitField0_ |= 0x40;
            resized.height = height;

            // True tells the caller the builder was changed; on false it is left untouched.
            return true;
        }

        return false;
    }
}
