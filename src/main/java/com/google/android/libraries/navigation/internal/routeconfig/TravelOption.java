/*
 * Abstract travel option exposing direction, terminal flag and level; create returns a
 * UniDirectionalSegmentImpl.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

public abstract class TravelOption {
    public static TravelOption create(boolean ascending, boolean isTerminal, int level) {
        // The constructor takes isTerminal before ascending.
        return new UniDirectionalSegmentImpl(isTerminal, ascending, level);
    }

    public abstract boolean isAscending();

    public abstract boolean isTerminal();

    public abstract int getLevel();
}
