/*
 * Runs each task on the calling thread and measures its duration with the Authenticator's
 * currentTime. It then gives the executor the job of recording that duration on the counter that
 * the MetricRecorder resolves for the session key. post wraps a Runnable in a RunnableTask so it
 * takes the same timed path.
 */
package com.google.android.libraries.navigation.internal.factory3;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.aim.a_2;
import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.metrics.NavFeatures;
import com.google.android.libraries.navigation.internal.qh.Authenticator;

import java.util.concurrent.Executor;

/**
 * TaskRunner that runs tasks in place and records their duration on an executor.
 */
public final class TimingExecutor implements TaskRunner {
  private final Authenticator manager;
  private final Executor executor;
  private final a_2<MetricRecorder> statsProvider;
  private final NavFeatures.SessionProvider sessionKey;

  @Override
  public final <T> T run(cg<T> task) {
    long now = manager.currentTime();
    // Because the timing sits in the finally block, a task that throws still has its duration
    // recorded before the exception leaves run.
    try {
      return task.a();
    } finally {
      long elapsed = manager.currentTime() - now;
      executor.execute(() ->
        ((LongMetricHandle) statsProvider.a().resolveCounter(sessionKey))
          .record(elapsed));
    }
  }

  public TimingExecutor(Authenticator manager,
      Executor executor,
      a_2<MetricRecorder> statsProvider,
      NavFeatures.SessionProvider sessionKey) {
    this.manager = manager;
    this.executor = executor;
    this.statsProvider = statsProvider;
    this.sessionKey = sessionKey;
  }

  @Override
  public final void post(Runnable task) {
    run(new RunnableTask(task));
  }
}
