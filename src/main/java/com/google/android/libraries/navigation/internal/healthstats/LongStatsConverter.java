/*
 * Adapts StatsConverter to plain counters. Each Long value becomes a Counter through
 * HealthStatsConverter.buildCounter, and two counters are combined by diffCounter. StatsConverter
 * matches entries across lists by the counter's label name, using the default label when none is
 * set.
 */
package com.google.android.libraries.navigation.internal.healthstats;

import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.clientmetrics.HealthProto.Counter;
import com.google.android.libraries.navigation.internal.clientmetrics.HealthProto.Label;

/** Converts {@link Long} values to {@link Counter} messages. */
final class LongStatsConverter extends StatsConverter<Long, cg> {
  @Override
  Counter createEntry(String counterName, Long counterValue) {
    return createLongEntry(counterName, counterValue);
  }

  @Override
  Counter merge(cg prior, cg later) {
    return HealthStatsConverter.diffCounter((Counter) prior, (Counter) later);
  }

  @Override
  String nameOf(cg longEntry) {
    Counter counter = (Counter) longEntry;
    Label counterLabel = counter.label;
    return (counterLabel == null ? Label.DEFAULT_INSTANCE : counterLabel).name;
  }

  private static Counter createLongEntry(String counterName, Long counterValue) {
    // intValue keeps only the low 32 bits, so a count of 4294967301 (2^32 + 5) is passed as 5.
    return HealthStatsConverter.buildCounter(counterName, counterValue.intValue());
  }

  public static final LongStatsConverter instance = new LongStatsConverter();

  private LongStatsConverter() {}
}
