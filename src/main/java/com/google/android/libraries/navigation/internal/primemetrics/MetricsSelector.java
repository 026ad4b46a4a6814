package com.google.android.libraries.navigation.internal.primemetrics;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.abd.la;
import com.google.android.libraries.navigation.internal.metricservice.Extension;

import java.util.Set;

/** Selects metrics implementations depending on whether settings are present. */
public class MetricsSelector {
  /** Selects a metrics implementation based on the current settings. */
  static Metric select(
      as<com.google.android.libraries.navigation.internal.ajn.a_2<Settings2>> settingsSource,
      com.google.android.libraries.navigation.internal.ajn.a_2<PackageStatsCollector> statsProvider) {
    // A metric is built only when settings are present; otherwise a no-op stands in, so callers
    // never get null.
    if (!isAllowed() || !settingsSource.c()) {
      return new NoopMetric();
    } else {
      PackageStatsCollector c = statsProvider.a();
      return c;
    }
  }

  /** Selects a metrics extension set based on the current settings. */
  static Set<Extension> selectSet(
      as<com.google.android.libraries.navigation.internal.ajn.a_2<Settings2>> settingsSource,
      com.google.android.libraries.navigation.internal.ajn.a_2<PackageStatsCollector> statsProvider) {
    // Same gate as select, with the checks in the other order; without settings the empty set is
    // returned, so no extension is registered.
    if (!settingsSource.c() || !isAllowed()) {
      return (Set<Extension>) (Set) la.a;
    } else {
      PackageStatsCollector statsCollector = statsProvider.a();
      return ev.a(statsCollector);
    }
  }

  /**
   * Every caller checks this gate, so it is the single place where metrics could be turned off as
   * a whole.
   */
  private static boolean isAllowed() {
    return true;
  }
}
