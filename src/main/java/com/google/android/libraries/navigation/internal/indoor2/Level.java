/*
 * Turns a location info proto into a level. It parses the level key, and drops the whole level
 * when that fails. It then collects the member keys that parse, chooses the full and short names
 * from description and address according to flag bits, and reads an optional level number and
 * bounds. The key and level number are kept together in a LevelId, which Building.findLevelIndex
 * and getId read. createEmpty makes the placeholder level that Building prepends: it uses the
 * shared EMPTY_ID key, em-dash names, and the building key as its only member.
 */
package com.google.android.libraries.navigation.internal.indoor2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.TileBounds;
import com.google.android.libraries.geo.mapcore.api.model.TileKey;
import com.google.android.libraries.geo.mapcore.api.model.TilePair;
import com.google.android.libraries.navigation.internal.abb.ap;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.links.BoundsHolder;
import com.google.android.libraries.navigation.internal.links.PairHolder;
import com.google.android.libraries.navigation.internal.segment.LocationInfo;

import java.util.Arrays;

/** Data related to a level. */
public class Level {

  private static final c logger =
      c.a("com/google/android/libraries/navigation/internal/sm/b");
  public final dz<TileKey> memberIds;
  public final String name;
  public final String shortName;
  private final int index;
  public final LevelId levelId;
  private final TileBounds bounds;

  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {
          this.memberIds, this.name, this.shortName, this.index, this.levelId, this.bounds
        });
  }

  public final TileKey getId() {
    return levelId.point;
  }

  private static final TileKey EMPTY_ID =
      new TileKey(0L, 0L);

  private static final String EM_DASH = "\u2014";

  /**
   * Package-private because only Building prepends this placeholder.
   */
  static Level createEmpty(TileKey buildingId) {
    return new Level(EMPTY_ID, dz.a(buildingId), EM_DASH, EM_DASH, 0, 0);
  }

  public static Level fromProto(LocationInfo proto) {
    // Get the level ID. If we've got a level without an ID, we'll have to ignore it.
    TileKey point = TileKey.parse(proto.name);
    if (point == null) {
      return null;
    }

    // Parse out building members, skipping any that can't be parsed.
    int tagListCount = proto.tags.size();
    dz.a_2<TileKey> memberIds = dz.a(tagListCount);
    for (int memberIndex = 0; memberIndex < tagListCount; memberIndex++) {
      TileKey member = TileKey.parse(proto.tags.get(memberIndex));
      if (member == null) {
        continue;
      }
      memberIds.b(member);
    }

    // Parse out the level names -- each falls back to the other when unset.
    String name = (proto.count & 2) != 0 ? proto.description : proto.address;
    // Example: with both bits 2 and 4 set, name is description and shortName is address. With
    // neither set, name is address and shortName is description. With only bit 2 set, both are
    // description.
    String shortName = (proto.count & 4) != 0 ? proto.address : proto.description;

    // Stored as index, which only takes part in equals and hashCode.
    int nodeIndex = proto.width;

    // The level number multiplied by 1000, if present.
    int levelNumberE3 = (proto.count & 16) != 0 ? proto.height : Integer.MIN_VALUE;

    // The level bounds, if present.
    TileBounds bounds = null;
    // Without bit 32, bounds stays null. Absent corner messages read as the default bounds
    // instance.
    if ((proto.count & 32) != 0) {
      PairHolder.BoundsPair bounds2 =
          proto.style == null ? PairHolder.BoundsPair.DEFAULT_INSTANCE : proto.style;

      // Southwest and northeast corners.
      LatLng2 sw = LatLng2.fromLatLngE7(
          (bounds2.first == null ? BoundsHolder.Bounds.DEFAULT_INSTANCE : bounds2.first).latE7,
          (bounds2.first == null ? BoundsHolder.Bounds.DEFAULT_INSTANCE : bounds2.first).lngE7);
      LatLng2 ne = LatLng2.fromLatLngE7(
          (bounds2.second == null ? BoundsHolder.Bounds.DEFAULT_INSTANCE : bounds2.second).latE7,
          (bounds2.second == null ? BoundsHolder.Bounds.DEFAULT_INSTANCE : bounds2.second).lngE7);

      // Wrap the east edge around the world width when the bounds cross it.
      if (sw.x > ne.x) {
        ne.x += 1073741824;
      }

      bounds = TileBounds.of(new TilePair(sw, ne));
    }

    return new Level(
        point, memberIds.a(), name, shortName, nodeIndex, levelNumberE3, bounds);
  }

  @Override
  public String toString() {
    return "[Level: " + levelId + "]";
  }

  /**
   * Used only by createEmpty. It always passes a zero index, a zero level number and null bounds
   * to the full constructor, whatever it is given.
   */
  private Level(
      TileKey point,
      dz<TileKey> memberIds,
      String name,
      String shortName,
      int index,
      int levelNumberE3) {
    this(point, memberIds, name, shortName, 0, 0, null);
  }

  private Level(
      TileKey point,
      dz<TileKey> memberIds,
      String name,
      String shortName,
      int index,
      int levelNumberE3,
      TileBounds bounds) {
    this.memberIds = memberIds;
    this.name = name;
    this.shortName = shortName;
    this.index = index;
    // LevelId equality and hashing use only the key, so Level equals and hashCode ignore the level
    // number.
    this.levelId = new LevelId(point, levelNumberE3);
    this.bounds = bounds;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Level)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    Level another = (Level) o;
    return this.memberIds.equals(another.memberIds)
        && this.name.equals(another.name)
        && this.shortName.equals(another.shortName)
        && this.index == another.index
        && this.levelId.equals(another.levelId)
        && ap.a(this.bounds, another.bounds);
  }
}
