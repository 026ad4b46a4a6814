/*
 * Describes a box by its center and its largest extent component, and keeps its own list of
 * IntVector3 entries. isEnabled reports bit 0 of a flags word that starts at 0.
 */
package com.google.android.libraries.navigation.internal.viewport;

import com.google.android.libraries.navigation.internal.geometry5.Vector3;

import java.util.ArrayList;

public final class ViewportTracker {
    public final ArrayList<IntVector3> listeners;
    private final Vector3 matrix;
    private final float maxAxisValue;
    private int flags = 0;

    static {
        new ViewportTracker(new ArrayList<>(), new Vector3(), new Vector3());
    }

    private ViewportTracker(ArrayList<IntVector3> initial, Vector3 origin, Vector3 extent) {
        ArrayList<IntVector3> list = new ArrayList<>();
        this.listeners = list;
        list.addAll(initial);
        // Center = origin + extent / 2.
        Vector3 center = new Vector3(extent);
        this.matrix = center;
        center.scale(0.5f);
        this.matrix.add(origin);
        // Picks the largest of the three extent components; for extent (4, 2, 6), 4 > 2, so the
        // result is max(4, 6) = 6.
        this.maxAxisValue = extent.values[0] > extent.values[1] ? Math.max(extent.values[0], extent.values[2]) : Math.max(extent.values[1], extent.values[2]);
    }

    public final boolean isEnabled() {
        return (this.flags & 1) != 0;
    }
}
