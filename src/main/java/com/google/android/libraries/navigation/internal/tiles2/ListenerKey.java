/*
 * Pairs an owner with a tile data source so TileListenerCache can keep each registration once in a
 * hash set and remove it by building an equal key. Equality and hash use both parts, so one source
 * under two owners gives two keys. Style and route data are read from the source.
 */
package com.google.android.libraries.navigation.internal.tiles2;

import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.ajj.da;
import com.google.android.libraries.navigation.internal.overlay.StateListener;
import com.google.android.libraries.navigation.internal.style.TileUnit;

import java.util.Arrays;

final class ListenerKey {
    private final TileDataSource listener;
    public final StateListener owner;

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.owner, this.listener});
    }

    public final TileUnit getStyle() {
        return this.listener.getStyle();
    }

    public final ed<Long, da> getRouteData() {
        return this.listener.getRouteData();
    }

    public ListenerKey(StateListener owner, TileDataSource listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ListenerKey)) {
            return false;
        }
        ListenerKey key = (ListenerKey) other;
        return key.listener.equals(this.listener) && key.owner.equals(this.owner);
    }
}
