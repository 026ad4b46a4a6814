package com.google.android.libraries.navigation.internal.scheduling;

import com.google.android.libraries.navigation.internal.concurrent.ScheduledExecutorWrapper;

import java.util.concurrent.ScheduledExecutorService;

/** Defines objects related to the scheduling package which may be used during dependency injection.  */
public final class SchedulerModule {
  public static ScheduledExecutorWrapper createScheduler(ScheduledExecutorService executor) {
    // Each call wraps the given executor in a new wrapper; the executor itself is shared.
    return new ScheduledExecutorWrapper(executor);
  }
}
