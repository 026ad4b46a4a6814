/*
 * Builds a text description of a list of afh.i.a_2 entries once, in the constructor, and reports
 * it through toString.
 */
package com.google.android.apps.gmm.location.navigation;

import java.util.List;

public final class SnapperMetrics extends com.google.android.libraries.navigation.internal.ob.f {
  private final String description;

  public SnapperMetrics(List<com.google.android.libraries.navigation.internal.afh.i.a_2> entries) {
    StringBuilder descriptionBuilder = new StringBuilder();
    String separator = "";

    // Each entry is written as H<histogram>b<d>c<e>, separated by ", ".
    for(com.google.android.libraries.navigation.internal.afh.i.a_2 entry : entries) {
      descriptionBuilder.append(separator);
      descriptionBuilder.append('H');
      // If an entry's c field matches no afh.k value, the code falls back to
      // UNKNOWN_METRICS_HISTOGRAM, so a g value is written for every entry.
      com.google.android.libraries.navigation.internal.afh.k histogramCode = com.google.android.libraries.navigation.internal.afh.k.a(entry.c);
      if(histogramCode == null) {
        histogramCode = com.google.android.libraries.navigation.internal.afh.k.UNKNOWN_METRICS_HISTOGRAM;
      }
      descriptionBuilder.append(histogramCode.g);
      descriptionBuilder.append('b');
      descriptionBuilder.append(entry.d);
      descriptionBuilder.append('c');
      descriptionBuilder.append(entry.e);
      // The separator stays empty until after the first entry, so the text has no leading comma.
      // An empty list gives snapper-metrics[].
      separator = ", ";
    }

    this.description = descriptionBuilder.toString();
  }

  @Override
  public final String toString() {
    return "snapper-metrics[" + this.description + "]";
  }

  @Override
  public final boolean c() {
    return true;

  }
}
