/*
 * Indexes vehicle updates by their location timestamp and tracks which owner and data-source pairs
 * care about each timestamp. When the transforms computed from the stored updates differ from the
 * route data a source holds, its owner is told through onStateChanged. updateListeners drives
 * this: registering adds listener keys and then the source's tiles, and unregistering removes the
 * tiles before the keys. Adding or removing tiles collects timestamps whose count crossed zero and
 * passes them to notifyTileChanges. tilesByKey and listenersByKey are each guarded by their own
 * monitor, and no method here holds both at once.
 */
package com.google.android.libraries.navigation.internal.tiles2;

import android.util.LongSparseArray;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.abd.af;
import com.google.android.libraries.navigation.internal.abd.aq;
import com.google.android.libraries.navigation.internal.abd.ck;
import com.google.android.libraries.navigation.internal.abd.dq;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.abd.ju;
import com.google.android.libraries.navigation.internal.ajj.cy;
import com.google.android.libraries.navigation.internal.ajj.da;
import com.google.android.libraries.navigation.internal.ajj.dd;
import com.google.android.libraries.navigation.internal.mapview.ey;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.linestyle.PinStyle;
import com.google.android.libraries.navigation.internal.linestyle.TileState;
import com.google.android.libraries.navigation.internal.linestyle.TransformList;
import com.google.android.libraries.navigation.internal.linestyle.VehicleLocation;
import com.google.android.libraries.navigation.internal.linestyle.VehicleUpdate;
import com.google.android.libraries.navigation.internal.overlay.StateListener;
import com.google.android.libraries.navigation.internal.render.MapViewContext;
import com.google.android.libraries.navigation.internal.render.RenderContext;
import com.google.android.libraries.navigation.internal.router.RouteTimeThrottle;
import com.google.android.libraries.navigation.internal.transforms.TransformSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TileListenerCache implements TileProvider2 {
    /**
     * One-element key list holding the unknown-transform number, used for updates that fall back
     * to the default transform.
     */
    private static final ev<Integer> defaultKeys = ev.a(Integer.valueOf(PinStyle.TransformType.TRANSFORM_UNKNOWN.number));
    /**
     * True only when transform tracking is on and the render context is not in lite mode; when
     * false, updateListeners returns at once and the index stays empty.
     */
    private final boolean enabled;
    private final a_2<String> keyProvider;
    /**
     * Maps a route-data timestamp to the registrations interested in it; guarded by its own
     * monitor.
     */
    private final Map<Long, Set<ListenerKey>> listenersByKey;
    private final RenderContext timeSource;
    /**
     * Maps a location timestamp to the wrapped updates stored there; guarded by its own monitor.
     * Containers emptied by removal stay in the map.
     */
    private final LongSparseArray<dq<SortableTile>> tilesByKey;
    private final com.google.android.libraries.navigation.internal.aim.a_2<RouteTimeThrottle> stateChecker;

    public static TileListenerCache create(MapViewContext mapViewContext, a_2<String> invalidationIdProvider, com.google.android.libraries.navigation.internal.aim.a_2<RouteTimeThrottle> routeStateProvider) {
        return new TileListenerCache(mapViewContext.getOptions().isTransformTrackingEnabled() && !mapViewContext.getRenderContext().isLiteMode(), mapViewContext.getRenderContext(), invalidationIdProvider, routeStateProvider);
    }

    /**
     * Holds the tiles lock because computeTiles requires it.
     */
    @Override
    public final da getTilesAt(long timestamp) {
        String invalidationId = this.keyProvider.a();
        da invalidationKey = this.timeSource.getSupportedTransforms();
        synchronized (this.tilesByKey) {
            return computeTiles(invalidationKey, timestamp);
        }
    }

    /**
     * Caller must hold the tilesByKey lock. Non-default updates add their bounds values only when
     * bit value 4 of state.maxZoom is set: maxZoom 6 adds them and 3 does not. A missing state or
     * bounds falls back to the default instance. With no entry, or with nothing added, the result
     * is dd.a.
     */
    private da computeTiles(da invalidationKey, long timestamp) {
        af<SortableTile> tiles = this.tilesByKey.get(timestamp);
        if (tiles == null) {
            return dd.a;
        }
        da result = new cy(tiles.size() * 2);
        for (SortableTile tile : tiles) {
            // Tiles that fall back to the default transform only contribute the unknown transform.
            if (TransformSupport.usesDefaultTransform(tile.tile, invalidationKey)) {
                result.addAll(defaultKeys);
                continue;
            }
            VehicleUpdate update = tile.tile;
            if (((update.state == null ? TileState.DEFAULT_INSTANCE : update.state).maxZoom & 4) != 0) {
                TileState state = update.state == null ? TileState.DEFAULT_INSTANCE : update.state;
                result.addAll((state.bounds == null ? TransformList.DEFAULT_INSTANCE : state.bounds).values);
            }
        }
        if (!result.isEmpty()) {
            return dd.a(result);
        }
        return dd.a;
    }

    private TileListenerCache(boolean enabled, RenderContext timeSource, a_2<String> invalidationIdProvider, com.google.android.libraries.navigation.internal.aim.a_2<RouteTimeThrottle> routeStateProvider) {
        this.enabled = enabled;
        this.listenersByKey = new HashMap<>();
        this.tilesByKey = new LongSparseArray<>();
        this.timeSource = timeSource;
        this.keyProvider = invalidationIdProvider;
        this.stateChecker = routeStateProvider;
    }

    /**
     * Additions run before removals, so a source that appears in both lists ends up unregistered.
     */
    public final void updateListeners(StateListener owner, List<TileDataSource> toAdd, List<TileDataSource> toRemove) {
        if (!this.enabled) {
            return;
        }
        for (TileDataSource addedListener : toAdd) {
            registerListener(owner, addedListener);
        }
        for (TileDataSource removedListener : toRemove) {
            unregisterListener(owner, removedListener);
        }
    }

    private void addTiles(dz<VehicleUpdate> allTiles) {
        List<Long> modifiedTimestamps = new ArrayList<>();
        String invalidationId = this.keyProvider.a();
        da invalidationKey = this.timeSource.getSupportedTransforms();
        synchronized (this.tilesByKey) {
            int size = allTiles.size();
            int i = 0;
            while (i < size) {
                VehicleUpdate tile = allTiles.get(i);
                i++;
                VehicleUpdate styledTile = tile;
                // Only updates with the lowest precision bit set and a transform the render
                // context supports are indexed, keyed by location timestamp; a missing location
                // reads as the default instance.
                if ((1 & (styledTile.location == null ? VehicleLocation.DEFAULT_INSTANCE : styledTile.location).precision) != 0 && TransformSupport.isSupported(styledTile, invalidationKey)) {
                    long timestamp = (styledTile.location == null ? VehicleLocation.DEFAULT_INSTANCE : styledTile.location).timestamp;
                    // SortableTile equality uses only the timestamp, so every update under one key
                    // is the same element, and its count rises with each addition.
                    aq existingTiles = this.tilesByKey.get(timestamp);
                    if (existingTiles == null) {
                        existingTiles = dq.b(3);
                        ((LongSparseArray) this.tilesByKey).put(timestamp, existingTiles);
                    }
                    // A previous count of zero means this key gained its first tile.
                    if (existingTiles.a(new SortableTile(styledTile), 1) == 0) {
                        modifiedTimestamps.add(Long.valueOf(timestamp));
                    }
                }
            }
        }
        // Runs after the tiles lock is released, because notifyTileChanges takes both locks in
        // turn.
        notifyTileChanges(modifiedTimestamps);
    }

    /**
     * The owner is told at once if the stored transforms already differ from the source's route
     * data, before the registration is recorded. A key is then added under every route-data
     * timestamp, and ListenerKey equality absorbs repeat registrations of the same pair.
     */
    private void registerListener(StateListener owner, TileDataSource tileDataSource) {
        if (!this.enabled) {
            return;
        }
        ed<Long, da> routeData = tileDataSource.getRouteData();
        if (hasTileChanged(routeData)) {
            owner.onStateChanged(tileDataSource.getStyle());
        }
        synchronized (this.listenersByKey) {
            Iterator<Map.Entry<Long, da>> it = routeData.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, da> entry = it.next();
                Set<ListenerKey> listeners = this.listenersByKey.get(entry.getKey());
                if (listeners == null) {
                    listeners = new HashSet<>();
                    this.listenersByKey.put(entry.getKey(), listeners);
                }
                listeners.add(new ListenerKey(owner, tileDataSource));
            }
        }
        // Adding the tiles can notify this owner a second time through notifyTileChanges.
        addTiles(tileDataSource.getTiles());
    }

    /**
     * An empty list does nothing. Listener keys for the changed timestamps are merged into one
     * set, so each registration is checked once even when it spans several timestamps. Each owner
     * is notified only if its route data now differs, and reportTransforms runs only when at least
     * one listener was found.
     */
    private void notifyTileChanges(List<Long> timestamps) {
        Set set = new ey();
        ArrayList arrayList = new ArrayList();
        synchronized (this.listenersByKey) {
            for (Long timestamp : timestamps) {
                Set<ListenerKey> listeners = this.listenersByKey.get(timestamp);
                if (listeners != null) {
                    set.addAll(listeners);
                }
            }
        }
        LongSparseArray<ev<Integer>> parentKeysByTimestamp = new LongSparseArray<>(timestamps.size());
        String invalidationId = this.keyProvider.a();
        da invalidationKey = this.timeSource.getSupportedTransforms();
        synchronized (this.tilesByKey) {
            for (Long timestamp2 : timestamps) {
                af<SortableTile> tiles = this.tilesByKey.get(timestamp2.longValue());
                if (tiles != null) {
                    // Each stored SortableTile is unwrapped to its VehicleUpdate and appended to
                    // arrayList for reportTransforms.
                    ck.a((Iterable) tiles).a((ad) new ad<SortableTile, VehicleUpdate>() {
                        @Override
                        public final VehicleUpdate a(SortableTile sortableTile) {
                            return sortableTile.tile;
                        }
                    }).a(arrayList);
                    du keys = ev.c(tiles.size() * 2);
                    for (SortableTile tile : tiles) {
                        if (TransformSupport.usesDefaultTransform(tile.tile, invalidationKey)) {
                            keys.a(defaultKeys);
                            continue;
                        }
                        VehicleUpdate update = tile.tile;
                        TileState state;
                        if (update.state == null) {
                            state = TileState.DEFAULT_INSTANCE;
                        } else {
                            state = update.state;
                        }
                        keys.a((state.bounds == null ? TransformList.DEFAULT_INSTANCE : state.bounds).values);
                    }
                    parentKeysByTimestamp.append(timestamp2, (ev<Integer>) keys.a());
                }
            }
        }
        if (!set.isEmpty()) {
            Iterator<?> it = set.iterator();
            while (it.hasNext()) {
                ListenerKey owner = (ListenerKey) it.next();
                // hasTileChanged takes the tiles lock again, and that lock is free here because
                // the block above has ended.
                if (hasTileChanged(owner.getRouteData())) {
                    owner.owner.onStateChanged(owner.getStyle());
                }
            }
            TransformSupport.reportTransforms(arrayList, invalidationKey, this.stateChecker.a());
        }
    }

    private void removeTiles(dz<VehicleUpdate> allTiles) {
        List<Long> modifiedTimestamps = new ArrayList<>();
        synchronized (this.tilesByKey) {
            int size = allTiles.size();
            int i = 0;
            while (i < size) {
                VehicleUpdate tile = allTiles.get(i);
                i++;
                VehicleUpdate styledTile = tile;
                // Removal checks only the precision bit, not transform support; updates whose
                // timestamp has no container are ignored.
                if ((1 & (styledTile.location == null ? VehicleLocation.DEFAULT_INSTANCE : styledTile.location).precision) != 0) {
                    ju tiles = this.tilesByKey.get((styledTile.location == null ? VehicleLocation.DEFAULT_INSTANCE : styledTile.location).timestamp);
                    // A previous count of one means this key lost its last tile.
                    if (tiles != null && tiles.b(new SortableTile(styledTile), 1) == 1) {
                        modifiedTimestamps.add(Long.valueOf((styledTile.location == null ? VehicleLocation.DEFAULT_INSTANCE : styledTile.location).timestamp));
                    }
                }
            }
        }
        notifyTileChanges(modifiedTimestamps);
    }

    /**
     * Tiles are removed first so notifyTileChanges still finds this registration and can notify
     * its owner; the key is then removed under each route-data timestamp.
     */
    private void unregisterListener(StateListener owner, TileDataSource tileDataSource) {
        if (!this.enabled) {
            return;
        }
        removeTiles(tileDataSource.getTiles());
        synchronized (this.listenersByKey) {
            Iterator<Map.Entry<Long, da>> it = tileDataSource.getRouteData().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, da> entry = it.next();
                Set<ListenerKey> listeners = this.listenersByKey.get(entry.getKey());
                if (listeners != null) {
                    listeners.remove(new ListenerKey(owner, tileDataSource));
                }
                // Empty or absent sets are removed so the map keeps no timestamp without
                // listeners.
                if (listeners == null || listeners.isEmpty()) {
                    this.listenersByKey.remove(entry.getKey());
                }
            }
        }
    }

    /**
     * Returns true at the first route-data entry whose computed transforms differ from its stored
     * value; empty route data or a disabled cache gives false.
     */
    private boolean hasTileChanged(ed<Long, da> routeRanges) {
        if (!this.enabled) {
            return false;
        }
        String invalidationId = this.keyProvider.a();
        da invalidationKey = this.timeSource.getSupportedTransforms();
        synchronized (this.tilesByKey) {
            Iterator<Map.Entry<Long, da>> it = routeRanges.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, da> entry = it.next();
                if (!computeTiles(invalidationKey, entry.getKey().longValue()).equals(entry.getValue())) {
                    return true;
                }
            }
            return false;
        }
    }
}
