/*
 * Builds a building model from a route segment proto. fromProto parses the building key, converts
 * each item into a Level while dropping items that fail to parse, picks an active level index and
 * an optional location, then hands off to createBuilding. When the proto marks the building
 * enabled, the returned object has an extra empty level at index 0, made active, and keeps the
 * plain building as its parent, reachable through getOriginal. Index lookups return null instead
 * of throwing, and equality and hashing compare location, levels, key, active index and flag but
 * never the parent.
 */
package com.google.android.libraries.navigation.internal.indoor2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Locatable;
import com.google.android.libraries.geo.mapcore.api.model.TileKey;
import com.google.android.libraries.navigation.internal.abb.ap;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.links.BoundsHolder;
import com.google.android.libraries.navigation.internal.segment.RouteSegment2;

import java.util.Arrays;

/**
 * Data related to a building, comprising a list of levels, and the location of the
 * building, if known.
 */
public class Building {

  private static final c logger =
      c.a("com/google/android/libraries/navigation/internal/sm/a");
  public final TileKey buildingId;
  public final dz<Level> levels;
  public final int activeLevelIndex;
  public final boolean active;
  private final Building parent;

  public final Locatable location;

  /** Returns the index of the level with the given ID, or -1 if no level matches. */
  public final int findLevelIndex(TileKey levelKey) {
    // The scan compares against each level's LevelId key. In an enabled building the placeholder
    // level sits at index 0, so every match is one higher than the same level's index in
    // getOriginal().
    for (int index = 0; index < levels.size(); index++) {
      if (levelKey.equals(levels.get(index).levelId.point)) {
        return index;
      }
    }
    return -1;
  }

  /**
   * Returns the building this one was created from, without the prepended empty level, or this
   * building itself if there is none.
   */
  public final Building getOriginal() {
    return parent != null ? parent : this;
  }

  /** Returns the active level, or {@code null} if the active index is out of range. */
  public final Level getActiveLevel() {
    return getLevel(activeLevelIndex);
  }

  /**
   * Any negative index yields null, including the -1 from findLevelIndex and the -1 active index
   * of a building with no levels.
   */
  public final Level getLevel(int index) {
    return index >= 0 && index < levels.size() ? levels.get(index) : null;
  }

  /**
   * Returns null only when the label fails to parse as a key; levels that fail to parse are
   * skipped, not fatal.
   */
  public static Building fromProto(RouteSegment2 proto) {
    // First find the building ID. If this is missing, we can't display anything.
    TileKey buildingId = TileKey.parse(proto.label);
    if (buildingId == null) {
      return null;
    }

    // Convert the levels, skipping any that can't be parsed.
    int numLevels = proto.items.size();
    dz.a_2<Level> levels = dz.a(numLevels);
    for (int i = 0; i < numLevels; i++) {
      Level fromProto = Level.fromProto(proto.items.get(i));
      if (fromProto == null) {
        continue;
      }
      levels.b(fromProto);
    }

    boolean enabled = proto.enabled;
    int levelIndex = proto.endIndex;
    int activeLevelIndex =
        levelIndex >= 0 && levelIndex < numLevels ? levelIndex : numLevels == 0 ? -1 : 0;
    Locatable location = null;
    // Location is set only when bit 8 of startIndex is set. An absent metadata message then reads
    // as the default bounds instance.
    if ((proto.startIndex & 8) != 0) {
      BoundsHolder.Bounds point =
          proto.metadata == null ? BoundsHolder.Bounds.DEFAULT_INSTANCE : proto.metadata;
      location = LatLng2.fromLatLngE7(point.latE7, point.lngE7).asLocatable();
    }

    return createBuilding(buildingId, levels.a(), activeLevelIndex, enabled, location);
  }

  private static Building createBuilding(
      TileKey buildingId,
      dz<Level> levels,
      int activeLevelIndex,
      boolean enabled,
      Locatable location) {
    // The plain building is built first because the enabled path keeps it as the parent.
    Building inactive = new Building(buildingId, levels, activeLevelIndex, enabled, location, null);

    // If we're inactive, we don't need a root building.
    if (!enabled) {
      return inactive;
    }

    // Otherwise, prepend an empty level, and store the created object as the parent.
    dz<Level> rootLevels =
        dz.<Level>a(levels.size() + 1)
            .b(Level.createEmpty(buildingId))
            .a(levels)
            .a();
    // The active index is reset to 0, the empty level, while the parent keeps the proto's choice.
    // For example, levels [A, B] with active index 1 become [empty, A, B] with active index 0, and
    // getOriginal() still shows [A, B] with active index 1.
    return new Building(buildingId, rootLevels, 0, enabled, location, inactive);
  }

  @Override
  public String toString() {
    return "[Building: " + buildingId + "]";
  }

  @Override
  public int hashCode() {
    // The parent is not hashed, matching equals, so two buildings with the same fields but
    // different parents are equal.
    return Arrays.hashCode(
        new Object[] {
          this.location, this.levels, this.activeLevelIndex, this.buildingId, this.active
        });
  }

  private Building(
      TileKey buildingId,
      dz<Level> levels,
      int activeLevelIndex,
      boolean enabled,
      Locatable location,
      Building parent) {
    this.buildingId = buildingId;
    this.levels = levels;
    this.activeLevelIndex = activeLevelIndex;
    this.active = enabled;
    this.location = location;
    this.parent = parent;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Building)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    Building another = (Building) o;
    return ap.a(this.location, another.location)
        && ap.a(this.levels, another.levels)
        && ap.a(this.buildingId, another.buildingId)
        && this.activeLevelIndex == another.activeLevelIndex
        && this.active == another.active;
  }
}
