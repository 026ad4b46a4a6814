/*
 * Supplies the set of metric Extensions through the a() method required by ain.d. It mirrors the
 * Metric factory, but calls MetricsSelector.selectSet. When settingsSource.c() is false, selectSet
 * returns the fixed la.a set. Otherwise it returns ev.a applied to the PackageStatsCollector from
 * statsProvider. Each call to a() re-reads settingsSourceProvider and passes the result through
 * ain.i.b, so nothing is cached between calls.
 */
package com.google.android.libraries.navigation.internal.primemetrics;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.metricservice.Extension;

import java.util.Set;

/** Provides an injectable MetricsSet. */
public final class MetricsSetFactory implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.ajn.a_2<Settings2>>> settingsSourceProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<PackageStatsCollector> statsProvider;

  public static MetricsSetFactory create(
      com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.ajn.a_2<Settings2>>> settingsSourceProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<PackageStatsCollector> statsProvider) {
    return new MetricsSetFactory(settingsSourceProvider, statsProvider);
  }

  @Override
  public final Object a() {
    return compute();
  }

  private final Set<Extension> compute() {
    return computeFrom(settingsSourceProvider.a(), statsProvider);
  }

  /**
   * Keeps statsProvider unresolved so that building the collector depends on the settings check
   * made in selectSet.
   */
  private static Set<Extension> computeFrom(
      as<com.google.android.libraries.navigation.internal.ajn.a_2<Settings2>> settingsSource,
      com.google.android.libraries.navigation.internal.ajn.a_2<PackageStatsCollector> statsProvider) {
    Set<Extension> set =
        com.google.android.libraries.navigation.internal.ain.i.b(MetricsSelector.selectSet(settingsSource, statsProvider));
    return set;
  }

  private MetricsSetFactory(
      com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.ajn.a_2<Settings2>>> settingsSourceProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<PackageStatsCollector> statsProvider) {
    this.settingsSourceProvider = settingsSourceProvider;
    this.statsProvider = statsProvider;
  }
}
