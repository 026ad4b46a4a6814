/*
 * Adapts StatsConverter to wakelock data. Each HealthStats value becomes a WakelockStats through
 * HealthStatsConverter.buildWakelockStats, and two entries are combined by diffWakelockStats.
 * Entries are matched by their label name. The single shared instance is driven through
 * StatsConverter's collectEntries and mergeLists, which call these three methods.
 */
package com.google.android.libraries.navigation.internal.healthstats;

import android.os.health.HealthStats;

import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.clientmetrics.HealthProto.Label;
import com.google.android.libraries.navigation.internal.clientmetrics.HealthProto.WakelockStats;

/** Converts {@link HealthStats} values to {@link WakelockStats} messages. */
final class DoubleStatsConverter extends StatsConverter<HealthStats, cg> {
  @Override
  WakelockStats createEntry(String wakelockName, HealthStats stats) {
    return HealthStatsConverter.buildWakelockStats(wakelockName, stats);
  }

  @Override
  WakelockStats merge(cg prior, cg later) {
    return HealthStatsConverter.diffWakelockStats((WakelockStats) prior, (WakelockStats) later);
  }

  @Override
  String nameOf(cg message) {
    WakelockStats wakelockStats = (WakelockStats) message;
    Label wakeLockLabel = wakelockStats.label;

    // A missing label falls back to Label.DEFAULT_INSTANCE, so an unlabeled entry is read through
    // the default label instead of a null reference.
    return (wakeLockLabel == null ? Label.DEFAULT_INSTANCE : wakeLockLabel).name;
  }

  public static final DoubleStatsConverter instance = new DoubleStatsConverter();

  private DoubleStatsConverter() {}
}
