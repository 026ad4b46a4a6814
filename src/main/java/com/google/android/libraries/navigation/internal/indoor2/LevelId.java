/*
 * Identifies a building level by its key plus an optional level number stored times 1000, with
 * Integer.MIN_VALUE meaning unknown. It reads two proto shapes: StepDetails carries a fractional
 * level number, and LabelEntry carries an integer used as already scaled. It writes three shapes,
 * and sets each presence bit only for a field it fills. Equality, hashing and compareTo look only
 * at the key, so IDs that differ only in level number are interchangeable as map keys or set
 * members.
 */
package com.google.android.libraries.navigation.internal.indoor2;

import com.google.android.libraries.geo.mapcore.api.model.TileKey;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ads.StepDetails;
import com.google.android.libraries.navigation.internal.segment.LabelEntry;
import com.google.android.libraries.navigation.internal.layers.TrafficUpdateProto.TrafficUpdate;
import com.google.android.libraries.navigation.internal.aey.Measurement;

import java.io.Serializable;

/**
 * A unique ID of a building level, together with its level number if known. Equality, ordering
 * and hashing use the ID only.
 */
public final class LevelId implements Serializable, Comparable {
  /**
   * Returned by fromProtoOrDefault when a label entry is null or its key fails to parse.
   */
  private static final LevelId EMPTY =
      new LevelId(new TileKey(0L, 0L), 0);

  /** The (unique) ID of the level. */
  public final TileKey point;

  /** The floor number, multiplied by 1000, or {@link Integer#MIN_VALUE} if unknown. */
  public final int levelNumberE3;

  public LevelId(TileKey point, int levelNumberE3) {
    this.point = av.a(point);
    this.levelNumberE3 = levelNumberE3;
  }

  private final int compareKey(LevelId levelId) {
    return this.point.compareTo(levelId.point);
  }

  @Override
  public final int compareTo(Object object) {
    // The raw Comparable signature accepts any Object, and the cast throws ClassCastException for
    // anything that is not a LevelId.
    return compareKey((LevelId) object);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof LevelId)) {
      return false;
    }
    return this.point.equals(((LevelId) object).point);
  }

  @Override
  public final int hashCode() {
    return this.point.hashCode();
  }

  /** Instantiates a LevelId from a level info proto; returns null if the ID is missing or bad. */
  public static LevelId fromLevelProto(StepDetails stepDetails) {
    // Bit 1 is the same bit toLevelInfoProto sets when it writes the ID, so a proto without it is
    // treated as carrying no level.
    if (stepDetails == null || (stepDetails.presenceBits & 1) == 0) {
      return null;
    }
    TileKey point = TileKey.parse(stepDetails.levelId);
    if (point == null) {
      return null;
    }
    return new LevelId(
        point,
        (stepDetails.presenceBits & 2) != 0
            ? (int) (1000.0 * stepDetails.levelNumber)
            : Integer.MIN_VALUE);
  }

  /** Parses a level ID from a label entry proto; returns null if the ID can't be parsed. */
  public static LevelId fromProto(LabelEntry labelEntry) {
    if (labelEntry == null) {
      return null;
    }

    TileKey point = TileKey.parse(labelEntry.key);
    int levelNumberE3 =
        (labelEntry.rank & 2) != 0 ? labelEntry.total : Integer.MIN_VALUE;
    // The level number is read even when the key fails, but it is then discarded with the null
    // result.
    return point != null ? new LevelId(point, levelNumberE3) : null;
  }

  /** Like {@link #fromProto}, but returns the empty ID instead of null. */
  public static LevelId fromProtoOrDefault(LabelEntry labelEntry) {
    LevelId levelId = fromProto(labelEntry);
    return levelId != null ? levelId : EMPTY;
  }

  public final Measurement toLevelProto() {
    Measurement.Builder measurementBuilder =
        (Measurement.Builder) Measurement.defaultInstance.q();
    long timestampMillis = point.id;

    if (!measurementBuilder.b_4.B()) {
      measurementBuilder.r();
    }
    Measurement measurement = (Measurement) measurementBuilder.b_4;
    measurement.sampleCount |= 1;
    measurement.timestampMillis = timestampMillis;
    return (Measurement) measurementBuilder.p();
  }

  public final StepDetails toLevelInfoProto() {
    StepDetails.Builder stepDetails =
        (StepDetails.Builder) StepDetails.defaultInstance.q();
    String levelId = point.toIdString();

    if (!stepDetails.b_4.B()) {
      stepDetails.r();
    }
    StepDetails stepDetails2 = (StepDetails) stepDetails.b_4;
    // getClass throws NullPointerException if toIdString returned null, before any field of the
    // proto is set.
    levelId.getClass();
    stepDetails2.presenceBits |= 1;
    stepDetails2.levelId = levelId;

    int levelNumberE3 = this.levelNumberE3;
    if (levelNumberE3 != Integer.MIN_VALUE) {
      // Scales back down with a float multiply, so 1500 is written as 1.5. The level-number field
      // and its presence bit are left unset for an unknown number.
      float levelNumber = 0.001f * levelNumberE3;

      if (!stepDetails.b_4.B()) {
        stepDetails.r();
      }
      StepDetails stepDetails3 = (StepDetails) stepDetails.b_4;
      stepDetails3.presenceBits |= 2;
      stepDetails3.levelNumber = levelNumber;
    }
    return (StepDetails) stepDetails.p();
  }

  /** Builds a proto carrying this level's ID string and, if known, its level number. */
  public final TrafficUpdate toHierarchyProto() {
    TrafficUpdate.TrafficUpdateBuilder trafficUpdate =
        (TrafficUpdate.TrafficUpdateBuilder) TrafficUpdate.DEFAULT_INSTANCE.q();
    // Uses toString for the label, whereas toLevelInfoProto uses toIdString.
    String label = point.toString();

    if (!trafficUpdate.b_4.B()) {
      trafficUpdate.r();
    }
    TrafficUpdate trafficUpdate2 = (TrafficUpdate) trafficUpdate.b_4;
    label.getClass();
    trafficUpdate2.priority |= 1;
    trafficUpdate2.label = label;

    int levelNumberE3 = this.levelNumberE3;
    if (levelNumberE3 != Integer.MIN_VALUE) {
      if (!trafficUpdate.b_4.B()) {
        trafficUpdate.r();
      }
      TrafficUpdate trafficUpdate3 = (TrafficUpdate) trafficUpdate.b_4;
      trafficUpdate3.priority |= 2;
      // The level is written as the scaled integer, unlike toLevelInfoProto, which writes the
      // number divided by 1000.
      trafficUpdate3.level = levelNumberE3;
    }
    return (TrafficUpdate) trafficUpdate.p();
  }

  @Override
  public final String toString() {
    return "{" + getClass().getSimpleName() + ":id=" + this.point + ", levelNumberE3="
        + this.levelNumberE3 + "}";
  }
}
