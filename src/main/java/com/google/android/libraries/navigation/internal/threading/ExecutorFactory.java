package com.google.android.libraries.navigation.internal.threading;

import java.util.concurrent.Executor;

/**
 * Executor factory that provides Executors associated with {@link ThreadType}s.
 */
public interface ExecutorFactory {

  /**
   * Gets the {@link Executor} for the given {@link ThreadType}.
   */
  Executor getExecutor(ThreadType threadType);

  /**
   * Gets the {@link Executor} for the given {@link ThreadType}.
   *
   * @param preferSerial whether this {@code Executor} should run tasks serially.
   */
  Executor getExecutor(ThreadType threadType, boolean preferSerial);

  /**
   * Executes the given {@link Runnable} on the given {@link ThreadType}.
   */
  @Deprecated
  void executeOn(Runnable runnable, ThreadType threadType);

  /**
   * Schedules the given {@link Runnable} on the given {@link ThreadType}'s {@link Executor} after a
   * delay.
   */
  @Deprecated
  void executeAfter(Runnable runnable, ThreadType threadType, long delayMillis);
}
