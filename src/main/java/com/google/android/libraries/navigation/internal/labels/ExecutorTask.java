package com.google.android.libraries.navigation.internal.labels;

import java.util.concurrent.Executor;

/** A runnable paired with the executor it runs on. */
final class ExecutorTask {
  private final Runnable runnable;
  private final Executor executor;

  /**
   * Used by PassCompletionGate to queue a listener together with where it must run.
   */
  ExecutorTask(Runnable runnable, Executor executor) {
    this.runnable = runnable;
    this.executor = executor;
  }

  public final void execute() {
    executor.execute(runnable);
  }
}
