package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.overlay4.AnchorableOverlay;

/**
 * Places labels and keeps track of which of them are placed.
 */
public interface LabelPositioner {
    /**
     * Clears what the positioner tracks, so later isPlaced checks start from scratch.
     */
    void reset();

    /**
     * Returns whether the label was placed at the given position.
     */
    boolean placeLabel(AnchorableOverlay label, LabelPosition position);

    void remove(AnchorableOverlay overlay);

    boolean isPlaced(AnchorableOverlay overlay);
}
