/*
 * Fans out the results of one indoor tile fetch to the TileCallbacks that TileLoader queued for
 * that tile. Data results (mode 0) are first stored in the loader's metadata, building and level
 * caches. The queue is read from pendingLoads under the loader's lock, and the callbacks run after
 * that lock is released.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.indoor2.BuildingPosition;
import com.google.android.libraries.navigation.internal.style.TileUnit;

import java.util.Collection;
import java.util.List;

final class ChildCallback implements TileCallback {
    /**
     * Queue taken from pendingLoads at the first delivery that does not retain it, then reused by
     * later deliveries because the map entry is gone by then.
     */
    private List<TileCallback> callbacks;
    private final boolean keepAlive;
    private final TileLoader loader;

    ChildCallback(TileLoader loader, boolean keepAlive) {
        this.loader = loader;
        this.keepAlive = keepAlive;
        this.callbacks = null;
    }

    @Override
    public final void onTile(TileUnit tileUnit, int mode, Collection<BuildingPosition> buildings) {
        boolean isData = mode == 0;
        if (isData && buildings != null) {
            this.loader.metadataCache.put(tileUnit, buildings);
            this.loader.cacheBuildings(buildings);
        }

        List<TileCallback> toNotify;
        synchronized (this.loader) {
            boolean isDataReset = mode == 2;
            // With keepAlive, a mode 2 delivery copies the queue and leaves it in pendingLoads, so
            // later deliveries still reach the same callbacks.
            if (this.keepAlive && isDataReset) {
                if (this.callbacks == null) {
                    toNotify = this.loader.pendingLoads.get(tileUnit);
                } else {
                    toNotify = this.callbacks;
                }
                if (toNotify != null) {
                    toNotify = ImmutableList.a(toNotify);
                }
            } else {
                // Any other delivery removes the queue once, so a later load() of this tile
                // creates a new queue and schedules a new fetch.
                if (this.callbacks == null) {
                    this.callbacks = this.loader.pendingLoads.remove(tileUnit);
                }
                toNotify = this.callbacks;
            }
        }

        if (toNotify != null) {
            for (TileCallback callback : toNotify) {
                callback.onTile(tileUnit, mode, buildings);
            }
        }
    }
}
