/*
 * Adapts StatsConverter to timer data. Each HealthStats value becomes a Summary through
 * buildSummary, and two Summaries are combined by diffSummary. Entries are keyed by their label
 * name, with the default label used when none is set.
 */
package com.google.android.libraries.navigation.internal.healthstats;

import android.os.health.HealthStats;

import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.clientmetrics.HealthProto.Label;
import com.google.android.libraries.navigation.internal.clientmetrics.HealthProto.Summary;

/** Converts {@link HealthStats} values to {@link Summary} messages. */
final class StringStatsConverter extends StatsConverter<HealthStats, cg> {
  @Override
  Summary createEntry(String timerName, HealthStats stats) {
    return HealthStatsConverter.buildSummary(timerName, stats);
  }

  @Override
  Summary merge(cg prior, cg later) {
    // In mergeLists the later entry is the same-named Summary from the other list, or null when
    // that list has none; either cast throws ClassCastException for a message that is not a
    // Summary.
    return HealthStatsConverter.diffSummary((Summary) prior, (Summary) later);
  }

  @Override
  String nameOf(cg summary) {
    Summary s = (Summary) summary;
    Label timerLabel = s.label;

    return (timerLabel == null ? Label.DEFAULT_INSTANCE : timerLabel).name;
  }

  public static final StringStatsConverter instance = new StringStatsConverter();

  private StringStatsConverter() {}
}
