/*
 * Wraps a TileSource and derives indoor tiles from the base tiles it returns. collectTiles
 * refreshes a shared RenderState. At camera zoom 17 or above, the delegate fills the base tiles.
 * When the focus state was replaced or the delegate's returned key changed, each base tile is
 * projected onto levels of the candidate buildings whose bounds intersect it and sorted into
 * visible, focused and other-level sets. copyTiles and copyOtherTiles read those sets under the
 * same snapshot monitor. lock guards only the focus state, and scale and transform calls go
 * straight to the delegate.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.geo.mapcore.api.model.TilePair;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.indoor2.Building;
import com.google.android.libraries.navigation.internal.indoor2.BuildingPosition;
import com.google.android.libraries.navigation.internal.indoor2.Level2;
import com.google.android.libraries.navigation.internal.mapconfig.TileType;
import com.google.android.libraries.navigation.internal.style.TileFactory;
import com.google.android.libraries.navigation.internal.style.TileUnit;
import com.google.android.libraries.navigation.internal.tilesource.TileSource;

import java.util.Collection;
import java.util.List;

public final class IndoorLayerUpdater implements TileSource {

    private final TileSource delegate;
    private final Object lock = new Object();
    /**
     * Scratch bounds refilled for each tile in refreshTiles instead of a new pair per tile.
     */
    private final TilePair boundsPair = new TilePair(new LatLng2(), new LatLng2());
    private final RenderState snapshot = new RenderState();
    private final TileFactory tileFactory;

    private IndoorFocusState focusState;
    /**
     * Set when the focus state is replaced. It forces one rebuild even if the delegate's key is
     * unchanged and is cleared when that rebuild starts.
     */
    private volatile boolean dirty;

    public IndoorLayerUpdater(TileSource delegate, TileFactory tileFactory) {
        this.delegate = delegate;
        this.tileFactory = tileFactory;
    }

    public final void setFocusState(IndoorFocusState newState) {
        synchronized (this.lock) {
            this.focusState = newState;
        }
        this.dirty = true;
    }

    /**
     * Refreshes the snapshot first, so the visible set and the version it returns match this
     * viewport.
     */
    @Override
    public final long collectTiles(Viewport viewport, List<TileUnit> tilesOut) {
        synchronized (this.snapshot) {
            this.refreshTiles(viewport);
            tilesOut.clear();
            tilesOut.addAll(this.snapshot.visibleTiles);
            return this.snapshot.version;
        }
    }

    /**
     * Does not refresh; it copies the focused set left by the latest collectTiles call.
     */
    public final long copyTiles(Collection<TileUnit> tilesOut) {
        synchronized (this.snapshot) {
            tilesOut.clear();
            tilesOut.addAll(this.snapshot.focusedTiles);
            return this.snapshot.version;
        }
    }

    public final long copyOtherTiles(Collection<TileUnit> tilesOut) {
        synchronized (this.snapshot) {
            tilesOut.clear();
            tilesOut.addAll(this.snapshot.otherTiles);
            return this.snapshot.version;
        }
    }

    private static TileUnit projectTile(TileUnit source, Level2 level) {
        return source.withLevel(level.levelId);
    }

    /**
     * Runs with the snapshot monitor held by collectTiles, and takes lock only around reads of
     * focusState.
     */
    private void refreshTiles(Viewport viewport) {
        synchronized (this.lock) {
            if (this.focusState == null) {
                return;
            }
        }
        long previousZoomKey = this.snapshot.zoomKey;
        // Indoor tiles are only collected from zoom 17 on.
        if (viewport.getCamera().zoom >= 17.0f) {
            RenderState state = this.snapshot;
            state.zoomKey = this.delegate.collectTiles(viewport, state.tiles);
        } else {
            // Below zoom 17 the key becomes -1. Leaving indoor zoom therefore changes the key once
            // and triggers a rebuild that empties all three sets, while later frames below 17 keep
            // -1 and skip.
            this.snapshot.zoomKey = -1L;
            this.snapshot.tiles.clear();
        }
        if (!this.dirty && this.snapshot.zoomKey == previousZoomKey) {
            return;
        }
        this.dirty = false;
        this.snapshot.visibleTiles.clear();
        this.snapshot.focusedTiles.clear();
        this.snapshot.otherTiles.clear();
        // Tiles at or below this base vector maximum zoom may count as focused and may skip the
        // active level among other levels.
        int maxZoom = this.tileFactory.forType(viewport.getRegion(), TileType.GMM_VECTOR_BASE).getMaxZoom();
        synchronized (this.lock) {
            IndoorFocusState state = this.focusState;
            if (state == null) {
                return;
            }
            // Each tile is tested against each candidate, and the sets merge duplicate projections
            // from overlapping candidates by TileUnit equality.
            for (int i = 0; i < this.snapshot.tiles.size(); i++) {
                TileUnit tile = this.snapshot.tiles.get(i);
                tile.getBounds(this.boundsPair);
                for (BuildingPosition position : state.candidates) {
                    if (position.bounds.intersects(this.boundsPair)) {
                        Building building = position.building;
                        Level2 level = state.resolveLevel(building);
                        if (level != null) {
                            TileUnit projected = projectTile(tile, level);
                            // Example: with maxZoom 21, a projection at zoom 21 onto the
                            // building's active level is focused, while one at zoom 22, or one
                            // onto a cached non-active level, is only visible.
                            if (projected.zoom <= maxZoom && building != null && level.equals(building.getActiveLevel())) {
                                this.snapshot.focusedTiles.add(projected);
                            } else {
                                this.snapshot.visibleTiles.add(projected);
                            }
                        }
                        // The focused building also gets tiles for its other levels.
                        if (building != null && building.equals(state.focused)) {
                            dz<Level2> levels = building.levels;
                            int size = levels.size();
                            int index = 0;
                            while (index < size) {
                                Level2 other = levels.get(index);
                                index++;
                                // Skips the resolved level, and skips the active level while
                                // tile.zoom is within maxZoom. Example: levels L0, L1 and L2, with
                                // L1 active and L2 cached, give only L0 at or below maxZoom, and
                                // L0 and L1 above it.
                                if (tile.zoom <= maxZoom && other.equals(building.getActiveLevel()) || other.equals(level)) {
                                    continue;
                                }
                                this.snapshot.otherTiles.add(projectTile(tile, other));
                            }
                        }
                    }
                }
            }
        }
        // Bumped only when the rebuild completes; the early return above leaves the version
        // unchanged with the sets cleared.
        this.snapshot.version += 1L;
    }

    @Override
    public final float getScale(LatLng2 latLng) {
        return this.delegate.getScale(latLng);
    }

    @Override
    public final TileUnit transformTile(TileUnit tile, LatLng2 center) {
        return this.delegate.transformTile(tile, center);
    }

    @Override
    public final List<TileUnit> transformTiles(TileUnit tile, LatLng2 center) {
        return this.delegate.transformTiles(tile, center);
    }

}
