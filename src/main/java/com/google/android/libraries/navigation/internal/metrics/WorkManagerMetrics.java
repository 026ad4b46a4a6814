/*
 * Creates six WorkManager failure counts in the WORK_MANAGER category when the class is first
 * initialized, keeping only the cancellation and scheduling failure counts in fields. Unlike the
 * other metric classes shown alongside it, each entry passes 10 and 2025 after the category rather
 * than 4 and 2024.
 */
package com.google.android.libraries.navigation.internal.metrics;

import static com.google.android.libraries.navigation.internal.metrics.Metrics.Category.WORK_MANAGER;

import com.google.android.libraries.navigation.internal.metrics.Metrics.CountMetric;

/** Holds metrics related to WorkManager. */
public final class WorkManagerMetrics {

  public static final CountMetric taskCancellationFailedCount;

  public static final CountMetric taskSchedulingFailedCount;

  static {
    // Three initialization-exception counts come first; none is stored, so they exist only through
    // this construction.
    new CountMetric(
        "WorkManagerLowStorageInitializationExceptionCount",
        WORK_MANAGER,
        10,
        2025);

    new CountMetric(
        "WorkManagerLowStorageInitializationExceptionNoDataWipeCount",
        WORK_MANAGER,
        10,
        2025);

    new CountMetric(
        "WorkManagerUnknownErrorInitializationExceptionCount",
        WORK_MANAGER,
        10,
        2025);

    taskCancellationFailedCount =
        new CountMetric(
            "WorkManagerTaskCancellationFailedCount",
            WORK_MANAGER,
            10,
            2025);

    new CountMetric(
        "WorkManagerTaskFailedCount",
        WORK_MANAGER,
        10,
        2025);

    taskSchedulingFailedCount =
        new CountMetric(
            "WorkManagerTaskSchedulingFailedCount",
            WORK_MANAGER,
            10,
            2025);
  }
}
