/*
 * Immutable pair of a priority and a label group; the default uses MODE_SINGLE as its priority and
 * NONE as its group.
 */
package com.google.android.libraries.navigation.internal.labels;

final class PlacementState {
    public final int priority;
    public final LabelGroup group;

    static PlacementState createDefault() {
        return new PlacementState(LabelMode.MODE_SINGLE, LabelGroup.NONE);
    }

    PlacementState(int priority, LabelGroup group) {
        this.priority = priority;
        this.group = group;
    }
}
