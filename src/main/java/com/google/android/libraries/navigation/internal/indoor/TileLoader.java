/*
 * Loads indoor building metadata for each zoom-14 tile and caches it, along with the buildings and
 * levels it contains. load() queues each caller's TileCallback in pendingLoads and schedules
 * loadTile on the executor once per tile. loadTile answers from metadataCache, or starts a fetch
 * whose ChildCallback stores the data and drains the queue. Buildings and levels found in results
 * go into keyed caches that listeners can wait on. updateCaches and setMetadataKeys choose which
 * evicted entries each IndoorCache keeps in its overflow map. pendingLoads is guarded by this
 * object's monitor, which ChildCallback also locks.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.geo.mapcore.api.model.TileKey;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.cache2.LruCache2;
import com.google.android.libraries.navigation.internal.indoor2.Building;
import com.google.android.libraries.navigation.internal.indoor2.BuildingPosition;
import com.google.android.libraries.navigation.internal.indoor2.Level2;
import com.google.android.libraries.navigation.internal.mapconfig.TileType;
import com.google.android.libraries.navigation.internal.style.TileUnit;
import com.google.android.libraries.navigation.internal.styles2.ProgressiveTileFetcher;
import com.google.android.libraries.navigation.internal.styles2.TileFetcherRegistry;
import com.google.android.libraries.navigation.internal.tiles.TileFetcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class TileLoader {
    /**
     * Tile metadata cache, written by ChildCallback on mode 0 results and read first by loadTile.
     */
    public final IndoorCache<TileUnit, Collection<BuildingPosition>> metadataCache;
    /**
     * Callbacks waiting on each tile being loaded. An entry exists from the first load() of a tile
     * until loadTile or ChildCallback removes it. Read or change it only while holding this
     * loader's lock.
     */
    public final Map<TileUnit, List<TileCallback>> pendingLoads;
    private final Executor executor;
    private final TileFetcherRegistry tileSource;
    private final LoaderFactory loaderFactory;
    private final PendingCallbacks<TileKey, Building> buildingCache;
    private final PendingCallbacks<TileKey, Level2> levelCache;

    public TileLoader(CacheManager cacheManager, Executor executor, TileFetcherRegistry tileSource) {
        this(new LoaderFactory(), cacheManager, executor, tileSource);
    }

    private TileLoader(LoaderFactory loaderFactory, CacheManager cacheManager, Executor executor, TileFetcherRegistry tileSource) {
        this.executor = executor;
        this.tileSource = tileSource;
        this.loaderFactory = loaderFactory;

        // Sizes passed to the caches: 50 for tile metadata, 1024 for buildings and 1024 for
        // levels.
        metadataCache = new IndoorCache<TileUnit, Collection<BuildingPosition>>(50, LruCache2.CacheType.INDOOR_METADATA, cacheManager);
        buildingCache = new PendingCallbacks<>(new IndoorCache<TileKey, Building>(1024, LruCache2.CacheType.INDOOR_BUILDING, cacheManager));
        levelCache = new PendingCallbacks<>(new IndoorCache<TileKey, Level2>(1024, LruCache2.CacheType.INDOOR_LEVEL, cacheManager));
        pendingLoads = new HashMap<TileUnit, List<TileCallback>>();
    }

    public final void flushCaches() {
        metadataCache.clear();
        buildingCache.cache.clear();
        levelCache.cache.clear();
    }

    final void cacheBuildings(Collection<BuildingPosition> collection) {
        if (collection == null) return;
        for (BuildingPosition entry : collection) {
            Building building = entry.building;
            if (building != null) {
                this.cacheBuilding(building);
                this.cacheLevels(building);
            }
        }
    }

    /**
     * Tiles are first converted to zoom 14 and deduplicated, so inputs that map to the same
     * zoom-14 tile add the callback to that tile's queue only once.
     */
    public final void load(Collection<TileUnit> collection, TileCallback tileCallback) {
        HashSet<TileUnit> set = new HashSet<>();
        for (TileUnit tileUnit : collection) {
            TileUnit key14 = tileUnit.atZoom(14);
            set.add(key14);
        }

        for (TileUnit tileUnit : set) {
            // A tile below zoom 14 gets an empty data result at once, and no fetch is made.
            if (tileUnit.zoom < 14) {
                ImmutableList<BuildingPosition> empty = ImmutableList.h();
                tileCallback.onTile(tileUnit, 0, empty);
                return;
            }

            List<TileCallback> pending;
            boolean needLoad = false;
            // Check and insert under the lock, so concurrent callers for one tile share a single
            // queue and only the caller that created it schedules a fetch.
            synchronized (this) {
                pending = this.pendingLoads.get(tileUnit);
                if (pending == null) {
                    needLoad = true;
                    pending = new ArrayList<>();
                    this.pendingLoads.put(tileUnit, pending);
                }
                pending.add(tileCallback);
            }
            if (needLoad) {
                executor.execute(() -> this.loadTile(tileUnit));
            }
        }
    }

    final void loadTile(TileUnit tileUnit) {
        // On a cache hit, the cached positions go to the whole queue as mode 0 and refill the
        // building and level caches, with no fetch.
        Collection<BuildingPosition> cached = metadataCache.pop(tileUnit);
        if (cached != null) {
            List<TileCallback> callbacks;
            synchronized (this) {
                // After the queue is removed here, a later load() of this tile starts a new load.
                callbacks = pendingLoads.remove(tileUnit);
            }
            if (callbacks != null) {
                for (TileCallback tileCallback : callbacks) {
                    tileCallback.onTile(tileUnit, 0, cached);
                }
            }
            this.cacheBuildings(cached);
            return;
        }

        TileFetcher source = tileSource.getFetcher(TileType.GMM_VECTOR_BASE);

        // Fetchers that deliver partial results get a ChildCallback that keeps the queue across
        // mode 2 deliveries. Other fetchers use the three-argument fetch.
        boolean estimated = source instanceof ProgressiveTileFetcher &&
                ((ProgressiveTileFetcher) source).deliversPartialResults();

        IndoorLoadCallback curatedCallback = LoaderFactory.create(new ChildCallback(this, estimated));

        if (estimated) {
            source.fetch(tileUnit, curatedCallback);
        } else {
            source.fetch(tileUnit, curatedCallback, false);
        }
    }

    public final void addBuildingListener(TileKey key, BuildingListener listener) {
        buildingCache.getAsync(key, listener);
    }

    public final void addLevelListener(TileKey key, LevelListener listener) {
        levelCache.getAsync(key, listener);
    }

    private final void cacheBuilding(Building building) {
        if (building != null && building.buildingId != null) {
            buildingCache.putAndNotify(building.buildingId, building);
        }
    }

    private final void cacheLevels(Building building) {
        if (building == null) return;
        // Each level is keyed by the point of its levelId.
        for (Level2 level : building.levels) {
            levelCache.putAndNotify(level.levelId.point, level);
        }
    }

    /**
     * Makes the building ids and level keys of the given positions the allowed keys of the two
     * object caches. Those entries then stay retrievable through the overflow map after LRU
     * eviction, and overflow entries for other keys are dropped.
     */
    public final void updateCaches(Collection<BuildingPosition> collection) {
        HashSet<TileKey> buildingKeys = new HashSet<>();
        HashSet<TileKey> levelKeys = new HashSet<>();

        for (BuildingPosition entry : collection) {
            Building building = entry.building;
            if (building == null) continue;
            buildingKeys.add(building.buildingId);
            for (Level2 level : building.levels) {
                levelKeys.add(level.levelId.point);
            }
        }

        buildingCache.cache.setAllowedKeys(buildingKeys);
        levelCache.cache.setAllowedKeys(levelKeys);
    }

    public final void setMetadataKeys(Collection<TileUnit> collection) {
        // TileSelector passes its currently requested tiles here, so evicted metadata is kept only
        // for them.
        metadataCache.setAllowedKeys(collection);
    }
}
