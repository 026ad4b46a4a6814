/*
 * Runs route checks off the caller's thread. It submits RouteChecker calls to an injected
 * ExecutorService and returns the Future of each boolean result.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.uo.DelayedBooleanTask;
import com.google.android.libraries.navigation.internal.guidance6.RouteChecker;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** Executor for running RouteChecks on a separate thread. */
public final class RouteCheckExecutor implements DelayedBooleanTask {
  private final ExecutorService executor;
  private final RouteChecker checker;

  @Override
  public Future<Boolean> scheduleForRequest(ExtendedLocation2 locationForRequest) {
    // An exception thrown by check reaches the caller only as an ExecutionException from
    // Future.get, while a shut-down executor rejects the submit itself.
    return executor.submit(() -> checker.check(locationForRequest));
  }

  @Override
  public Future<Boolean> scheduleWithDelay(long delayMs) {
    // The delay is handed to check, and the task is submitted at once; this class does not wait.
    return executor.submit(() -> checker.check(delayMs));
  }

  public RouteCheckExecutor(ExecutorService executor, RouteChecker checker) {
    this.executor = executor;
    this.checker = checker;
  }
}
