/*
 * Immutable snapshot of one labeling pass, holding its label and callout counts and its start and
 * end times in milliseconds. Getters return the stored fields unchanged. equals compares against
 * any PassStats through its getters, and hashCode folds in all eight fields in the same order.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.labels.LabelingLog.PassStats;

final class LastLabelingPassStats extends PassStats {
  private final int totalLabelCount;
  private final int totalCalloutCount;
  private final int addedLabelCount;
  private final int updatedLabelCount;
  private final int removedLabelCount;
  private final int placeableLabelsCount;
  private final long passStartTimeMillis;
  private final long passEndTimeMillis;

  @Override
  public final int hashCode() {
    // Each int field is xored into the running hash, which is then multiplied by 1000003, in the
    // order equals checks them. For example, the first step alone gives (totalLabelCount ^
    // 1000003) * 1000003, with int overflow wrapping silently.
    int hash = ((((((this.totalLabelCount ^ 1000003) * 1000003 ^ this.totalCalloutCount) * 1000003 ^ this.addedLabelCount) * 1000003 ^ this.updatedLabelCount) * 1000003 ^ this.removedLabelCount) * 1000003 ^ this.placeableLabelsCount) * 1000003;
    long time = this.passStartTimeMillis;
    // Each long is cut to an int by xoring its high and low 32 bits, so both halves of the
    // timestamp affect the hash.
    hash = (hash ^ (int)(time ^ time >>> 32)) * 1000003;
    time = this.passEndTimeMillis;
    return hash ^ (int)(time ^ time >>> 32);
  }

  @Override
  final int getAddedLabelCount() {
  return this.addedLabelCount;
}

  @Override
  final int getPlaceableLabelsCount() {
  return this.placeableLabelsCount;
}

  @Override
  final int getRemovedLabelCount() {
  return this.removedLabelCount;
}

  @Override
  final int getTotalCalloutCount() {
  return this.totalCalloutCount;
}

  @Override
  final int getTotalLabelCount() {
  return this.totalLabelCount;
}

  @Override
  final int getUpdatedLabelCount() {
  return this.updatedLabelCount;
}

  @Override
  final long getPassEndTimeMillis() {
  return this.passEndTimeMillis;
}

  @Override
  final long getPassStartTimeMillis() {
  return this.passStartTimeMillis;
}

  @Override
  public final String toString() {
  return "LastLabelingPassStats{totalLabelCount=" + this.totalLabelCount + ", totalCalloutCount=" + this.totalCalloutCount + ", addedLabelCount=" + this.addedLabelCount + ", updatedLabelCount=" + this.updatedLabelCount + ", removedLabelCount=" + this.removedLabelCount + ", placeableLabelsCount=" + this.placeableLabelsCount + ", passStartTimeMillis=" + this.passStartTimeMillis + ", passEndTimeMillis=" + this.passEndTimeMillis + "}";
}

  /**
   * Private, so instances come only from code inside this class. Arguments are stored as given
   * without range checks.
   */
  private LastLabelingPassStats(int totalLabelCount, int totalCalloutCount, int addedLabelCount, int updatedLabelCount, int removedLabelCount, int placeableLabelsCount, long passStartTimeMillis, long passEndTimeMillis) {
  this.totalLabelCount = totalLabelCount;
  this.totalCalloutCount = totalCalloutCount;
  this.addedLabelCount = addedLabelCount;
  this.updatedLabelCount = updatedLabelCount;
  this.removedLabelCount = removedLabelCount;
  this.placeableLabelsCount = placeableLabelsCount;
  this.passStartTimeMillis = passStartTimeMillis;
  this.passEndTimeMillis = passEndTimeMillis;
}

  @Override
  public final boolean equals(Object other) {
  if (other == this) {
   return true;
  } else if (other instanceof PassStats) {
   PassStats stats = (PassStats)other;
  // Any PassStats with the same eight getter values is equal, whatever its concrete class.
  return this.totalLabelCount == stats.getTotalLabelCount() && this.totalCalloutCount == stats.getTotalCalloutCount() && this.addedLabelCount == stats.getAddedLabelCount() && this.updatedLabelCount == stats.getUpdatedLabelCount() && this.removedLabelCount == stats.getRemovedLabelCount() && this.placeableLabelsCount == stats.getPlaceableLabelsCount() && this.passStartTimeMillis == stats.getPassStartTimeMillis() && this.passEndTimeMillis == stats.getPassEndTimeMillis();
  } else {
    return false;
  }
  }
}
