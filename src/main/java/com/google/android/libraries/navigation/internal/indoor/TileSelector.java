/*
 * Tracks which indoor buildings are near the camera and tells an IndoorMapController when the set
 * of nearby buildings or the selected building changes. onSceneUpdate runs only after invalidate()
 * has been called. It records the camera, requests the zoom-14 tiles around it, and asks
 * TileLoader for those that lack metadata. ViewportCallback stores each arriving result in
 * byMetadata, marks the index dirty and calls onViewport. onViewport rebuilds the building index
 * if it is dirty, publishes the set of buildings, and then selects the nearest visible building.
 * Shared fields are guarded by this object's monitor, and listener calls happen outside it.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.TileKey;
import com.google.android.libraries.geo.mapcore.api.model.TilePair;
import com.google.android.libraries.geo.mapcore.renderer.CameraState;
import com.google.android.libraries.navigation.internal.abd.ImmutableCollection;
import com.google.android.libraries.navigation.internal.abd.ImmutableMap;
import com.google.android.libraries.navigation.internal.abd.ImmutableSet;
import com.google.android.libraries.navigation.internal.abd.UnmodifiableIterator;
import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.abd.kt;
import com.google.android.libraries.navigation.internal.abd.la;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.indoor2.Building;
import com.google.android.libraries.navigation.internal.indoor2.BuildingPosition;
import com.google.android.libraries.navigation.internal.style.TileUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TileSelector {
    /**
     * Building positions per requested tile, as delivered by ViewportCallback. dropStale removes
     * entries for tiles that are no longer requested.
     */
    public final Map<TileUnit, Collection<BuildingPosition>> byMetadata = new HashMap<>();
    /**
     * Tiles around the latest camera. ViewportCallback ignores results for any other tile.
     */
    public final Set<TileUnit> requested = new HashSet<>();
    private final TileLoader loader;
    private BuildingPosition selected;
    private BuildingPosition current = BuildingPosition.EMPTY;
    /**
     * Last set published by setIndex, compared with Objects.equals so that an unchanged set causes
     * no notification.
     */
    private ImmutableSet<BuildingPosition> indoorLevels;
    /**
     * Building index keyed by buildingId, rebuilt from byMetadata whenever dirty is set.
     */
    private ImmutableMap<TileKey, BuildingPosition> cellIndex = (ImmutableMap<TileKey, BuildingPosition>) (ImmutableMap) kt.b;
    /**
     * Set when byMetadata changes, so the next currentIndex call rebuilds cellIndex.
     */
    public boolean dirty = true;
    /**
     * Set by each rebuild, so listFor recomputes its set once instead of reusing indoorLevels.
     */
    private boolean fresh = false;
    /**
     * Set by invalidate(). Until then onSceneUpdate returns at once.
     */
    private boolean frozen;
    public IndoorMapController listener;
    /**
     * Camera of the latest scene update. It is volatile because ViewportCallback compares against
     * it outside this object's lock, to drop results requested for an older camera.
     */
    public volatile CameraState renderer;

    public TileSelector(TileLoader loader) {
        this.loader = loader;
    }

    /**
     * Search radius factor: 8 up to zoom 19, then halved for each extra zoom level, so zoom 20
     * gives 4 and zoom 21 gives 2.
     */
    private static double zoomScale(CameraState camera) {
        double zoom = camera.position.zoom;
        double scale = 8.0;
        if (zoom > 19.0) {
            scale = 8.0 / Math.pow(2.0, zoom - 19.0);
        }
        return scale;
    }

    private static TilePair viewportBounds(CameraState camera) {
        LatLng2 center = camera.position.target;
        double scale = zoomScale(camera);
        LatLng2 raw = center;
        // Bounds around the camera target whose size is scale times the target's unitsPerMeter(),
        // truncated to int.
        return TilePair.around(raw, (int) (raw.unitsPerMeter() * scale));
    }

    private final BuildingPosition pickBest(CameraState camera, ImmutableMap<TileKey, BuildingPosition> cell, BuildingPosition fallback) {
        // With no camera, or a zoom below 18, nothing is selected.
        if (camera == null) return BuildingPosition.EMPTY;
        if (!isZoomAtLeast(camera, 18)) return BuildingPosition.EMPTY;

        TilePair bounds = viewportBounds(camera);
        BuildingPosition best = BuildingPosition.EMPTY;
        float bestDist = 0.0f;

        UnmodifiableIterator iterator;
        ImmutableCollection values = (ImmutableCollection) cell.values();
        Iterator iterator2 = iterator = (UnmodifiableIterator) values.iterator();

        while (true) {
            if (!iterator2.hasNext()) {
                return best;
            }
            Object obj = iterator2.next();
            BuildingPosition candidate = (BuildingPosition) obj;
            // Among buildings whose target intersects the bounds, the one whose point is closest
            // to the camera target wins. On equal distances, the earlier one in iteration order is
            // kept.
            if (candidate.target.intersects(bounds)) {
                float dist = candidate.getPoint().distanceTo(camera.position.target);
                if (best != BuildingPosition.EMPTY && !(dist < bestDist)) {
                    iterator2 = iterator;
                    continue;
                }
                best = candidate;
                bestDist = dist;
            }
            iterator2 = iterator;
        }
    }

    private final synchronized BuildingPosition emptySelection(CameraState camera, ImmutableMap<TileKey, BuildingPosition> cell) {
        return BuildingPosition.EMPTY;
    }

    private final BuildingPosition selectVisible(CameraState camera, ImmutableMap<TileKey, BuildingPosition> cell) {
        return this.emptySelection(camera, cell);
    }

    private final ImmutableMap<TileKey, BuildingPosition> buildIndex() {
        HashMap<TileKey, BuildingPosition> map = new HashMap<>();
        Iterator<Collection<BuildingPosition>> it = this.byMetadata.values().iterator();
        while (true) {
            TileKey key;
            if (!it.hasNext()) break;
            for (BuildingPosition item : it.next()) {
                Building building = item.building;
                if (building == null) continue;
                key = building.buildingId;
                // When several tiles list the same building, the first position met in
                // byMetadata's iteration order is kept.
                if (map.containsKey(key)) continue;
                map.put(key, item);
            }
        }

        ef<TileKey, BuildingPosition> builder = new ef<>();
        return builder.a(map).c();
    }

    private final synchronized ImmutableMap<TileKey, BuildingPosition> currentIndex() {
        if (dirty) {
            cellIndex = buildIndex();
            dirty = false;
            fresh = true;
        }
        return cellIndex;
    }

    private final synchronized ImmutableSet<BuildingPosition> listFor(CameraState camera, ImmutableMap<TileKey, BuildingPosition> cell) {
        ImmutableSet<BuildingPosition> set;
        // From zoom 17 up, the published set is reused unless the index was rebuilt since it was
        // last computed. Below zoom 17, or with no camera, la.a is returned instead.
        if (camera != null && isZoomAtLeast(camera, 17)) {
            set = indoorLevels;
            if (!fresh && set != null) {
                return set;
            }
            ImmutableCollection values = (ImmutableCollection) cell.values();
            ImmutableSet<BuildingPosition> result = ImmutableSet.a(values);
            // Clearing fresh means each rebuild yields one new set. setIndex then stores it in
            // indoorLevels.
            fresh = false;
            return result;
        }
        return (ImmutableSet<BuildingPosition>) (ImmutableSet) la.a;
    }

    private final synchronized Collection<TileUnit> missingKeys() {
        Set<TileUnit> missing = new HashSet<TileUnit>();
        for (TileUnit tile : requested) {
            // Tiles that already hold metadata are not fetched again.
            if (!byMetadata.containsKey(tile)) {
                missing.add(tile);
            }
        }
        return missing;
    }

    private static List<TileUnit> collectKeys(Viewport viewport) {
        List<TileUnit> result = new ArrayList<>();
        // Collects the zoom-14 tiles that cover the camera target into the result list.
        TileUnit.coveringTiles(viewport.getCamera().getTarget(), 14, result, null);
        return result;
    }

    final void onViewport(CameraState camera) {
        // Order matters: the index must be current before the building set is published and before
        // the selection is made from it.
        ImmutableMap<TileKey, BuildingPosition> cell = currentIndex();
        updateIndex(camera, cell);
        BuildingPosition picked = selectVisible(camera, cell);
        updateSelection(camera, cell, picked);
    }

    public final void invalidate() {
        synchronized (this) {
            frozen = true;
        }
    }

    final void onSceneUpdate(Viewport viewport) {
        synchronized (this) {
            if (!frozen) return;
        }

        // Recorded before loading, so the callback created below matches it while callbacks from
        // earlier updates no longer do.
        renderer = viewport.getCameraState();

        boolean tooLow = !isZoomAtLeast(renderer, 17);
        // Below zoom 17, the requested tiles are cleared and onViewport runs with no camera, which
        // publishes la.a and selects EMPTY.
        if (tooLow) {
            applyKeys((Collection) la.a, null);
            return;
        }

        List<TileUnit> keys = collectKeys(viewport);
        applyKeys((Collection<TileUnit>) keys, viewport);

        CameraState state = renderer;
        // The callback captures this camera, so its results are dropped once a newer scene update
        // replaces renderer.
        ViewportCallback viewportCallback = new ViewportCallback(this, state);
        Collection<TileUnit> missing = missingKeys();
        loader.load(missing, (TileCallback) viewportCallback);
    }

    private final void setSelected(BuildingPosition position) {
        synchronized (this) {
            // Identity comparison. The listener hears only real changes and is called after the
            // lock is released.
            if (position == selected) return;
            selected = position;
        }

        IndoorMapController listener = this.listener;
        if (listener != null) {
            Building building = position.building;
            listener.onStateChanged(building);
        }
    }

    private final void applyKeys(Collection<TileUnit> keys, Viewport viewport) {
        setRequested(keys);

        CameraState camera = viewport != null ? viewport.getCameraState() : null;
        onViewport(camera);
    }

    private final void setIndex(ImmutableSet<BuildingPosition> set) {
        synchronized (this) {
            if (Objects.equals(set, indoorLevels)) return;
            indoorLevels = set;
        }

        // Narrows the building and level caches' kept keys to the buildings now published, before
        // the listener is notified.
        loader.updateCaches(set);

        IndoorMapController listener = this.listener;
        if (listener != null) {
            listener.onMarkersChanged(set);
        }
    }

    final void clear() {
        // Clears the requested tiles and their metadata, publishes la.a and deselects.
        applyKeys((Collection) la.a, null);
    }

    private final void dropStale(Collection<TileUnit> keep) {
        Set<TileUnit> removed = new HashSet<>();
        for (TileUnit entry : byMetadata.keySet()) {
            if (!keep.contains(entry)) {
                removed.add(entry);
            }
        }

        Set<TileUnit> keySet = byMetadata.keySet();
        keySet.removeAll(removed);

        if (!removed.isEmpty()) {
            // Removing entries changes the index, so it is rebuilt on the next onViewport.
            dirty = true;
        }
    }

    private final void updateSelection(CameraState camera, ImmutableMap<TileKey, BuildingPosition> cell, BuildingPosition fallback) {
        BuildingPosition picked = pickBest(camera, cell, fallback);
        setSelected(picked);
    }

    private final synchronized void setRequested(Collection<TileUnit> collection) {
        requested.clear();
        requested.addAll(collection);

        this.dropStale(collection);

        TileLoader tileLoader = this.loader;
        // The metadata cache keeps evicted entries only for tiles requested now.
        tileLoader.setMetadataKeys(collection);
    }

    private final void updateIndex(CameraState camera, ImmutableMap<TileKey, BuildingPosition> cell) {
        ImmutableSet<BuildingPosition> result = listFor(camera, cell);
        setIndex(result);
    }

    private static boolean isZoomAtLeast(CameraState camera, int n) {
        return camera.position.zoom >= (double) n;
    }
}
