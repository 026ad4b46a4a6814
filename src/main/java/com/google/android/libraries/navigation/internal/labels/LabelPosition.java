/*
 * Mutable pair of screen coordinates with an optional anchor overlay.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.overlay4.AnchorableOverlay;

public final class LabelPosition {
    public AnchorableOverlay point = null;
    public float x;
    public float y;

    public LabelPosition() {}

    public LabelPosition(AnchorableOverlay point, float x, float y) {
        this.point = point;
        this.x = x;
        this.y = y;
    }

    /**
     * Copies all three fields; the overlay reference is shared with the input, not duplicated.
     */
    public final void copyFrom(LabelPosition input) {
        x = input.x;
        y = input.y;
        point = input.point;
    }
}
