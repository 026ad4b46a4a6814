/*
 * Keeps the indoor focus: the focused building, the buildings currently in view, and an LRU cache
 * sized 50 that holds chosen level indices keyed by tile key. resolveLevel turns a building into
 * the level to show, and isVisibleAt checks the in-view buildings against a tile key.
 * snapshotLevels and restoreLevels carry the cache to and from a map keyed by TileKey.toString.
 * The package-private setters report whether they changed anything.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.geo.mapcore.api.model.TileKey;
import com.google.android.libraries.navigation.internal.abb.ap;
import com.google.android.libraries.navigation.internal.cache2.LruCache2;
import com.google.android.libraries.navigation.internal.indoor2.Building;
import com.google.android.libraries.navigation.internal.indoor2.BuildingPosition;
import com.google.android.libraries.navigation.internal.indoor2.Level2;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IndoorFocusState {
  public Building focused;
  /**
   * Copy-on-write, so isVisibleAt and IndoorLayerUpdater can iterate while setCandidates replaces
   * the contents.
   */
  public final List<BuildingPosition> candidates = new CopyOnWriteArrayList<>();
  private final LruCache2<TileKey, FocusEntry> levelCache =
      new LruCache2<>(50, LruCache2.CacheType.INDOOR_ACTIVE_LEVELS, null);

  /**
   * Gives -1 both when nothing is cached and when -1 was stored.
   */
  public final int getLevel(TileKey tileKey) {
    FocusEntry focusEntry = levelCache.pop(tileKey);
    return focusEntry == null ? -1 : focusEntry.level;
  }

  public final Level2 resolveLevel(Building building) {
    if (building == null) {
      return null;
    }
    // A building's cache key is its buildingId; without an entry, the building's own active level
    // is used.
    FocusEntry focusEntry = this.levelCache.pop(building.buildingId);
    if (focusEntry == null) {
      return building.getActiveLevel();
    }
    // A stored level of -1 means no level is shown for this building.
    return focusEntry.level == -1 ? null : building.getLevel(focusEntry.level);
  }

  @Override
  public final String toString() {
    return String.format("[focused: %s]", this.focused);
  }

  public final Map<String, Integer> snapshotLevels() {
    Map<String, Integer> hashMap = new HashMap<>();
    for (FocusEntry focusEntry: levelCache.values()) {
      hashMap.put(focusEntry.key.toString(), focusEntry.level);
    }
    return hashMap;
  }

  /**
   * Keys that TileKey.parse cannot read are skipped, and a null value fails when it is unboxed
   * below.
   */
  public final void restoreLevels(Map<String, Integer> startingMap) {
    for (String string: startingMap.keySet()) {
      TileKey key = TileKey.parse(string);
      if (key == null) {
        continue;
      }
      int level = startingMap.get(string);
      levelCache.put(key, new FocusEntry(key, level));
    }
  }

  public final boolean isVisibleAt(TileKey key) {
    Level2 level;
    for (BuildingPosition position: candidates) {
      level = resolveLevel(position.building);
      if (level == null) {
        continue;
      }
      if (!ap.a(key, level.levelId.buildingId)) {
        continue;
      }
      return true;
    }
    return false;
  }


  /**
   * Stores only when the level differs from the cached one, and returns true exactly then.
   */
  final boolean updateLevel(int level, TileKey key) {
    FocusEntry cached = levelCache.get(key);
    if (cached != null && cached.level == level) {
      return false;
    }
    levelCache.put(key, new FocusEntry(key, level));
    return true;
  }

  final boolean setFocused(Building building) {
    boolean equals = !ap.a(focused, building);
    focused = building;
    return equals;
  }

  /**
   * The contents are replaced in place, not the list itself, because the field is final.
   */
  final boolean setCandidates(Collection<BuildingPosition> newCandidates) {
    boolean equals = !ap.a(candidates, newCandidates);
    if (equals) {
      candidates.clear();
      candidates.addAll(newCandidates);
    }
    return equals;
  }
}
