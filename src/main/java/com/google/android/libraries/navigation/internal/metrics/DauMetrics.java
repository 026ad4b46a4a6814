/*
 * Creates three EventMetric instances in the CLEARCUT_DAU category when the class is first
 * initialized, for app start, app resume and user action; only the user-action metric is kept in a
 * field.
 */
package com.google.android.libraries.navigation.internal.metrics;

import static com.google.android.libraries.navigation.internal.metrics.Metrics.Category.CLEARCUT_DAU;

import com.google.android.libraries.navigation.internal.metrics.Metrics.EventMetric;

/** Holds metrics related to DAU. */
public final class DauMetrics {

  public static final EventMetric userActionDau;

  static {
    new EventMetric("DauAppStart", CLEARCUT_DAU, 4, 2024);

    new EventMetric("DauAppResume", CLEARCUT_DAU, 4, 2024);

    userActionDau =
        new EventMetric("DauUserAction", CLEARCUT_DAU, 4, 2024);
  }
}
