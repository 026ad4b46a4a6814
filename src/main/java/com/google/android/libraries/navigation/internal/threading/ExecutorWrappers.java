package com.google.android.libraries.navigation.internal.threading;

import com.google.android.libraries.navigation.internal.clock.Authenticator;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Utility methods for wiring the executors */
public final class ExecutorWrappers {

  /**
   * Returns {@code executor} if it already is a {@link SerialExecutor}, otherwise a {@link
   * SerialExecutor} wrapping it.
   */
  public static Executor wrap(Executor executor) {
    // Avoids stacking a second serial layer on an already serial executor.
    if (executor instanceof SerialExecutor) {
      return executor;
    }
    return new SerialExecutor(executor);
  }

  /**
   * Returns the executor for {@code threadType} if it already is a {@link
   * ScheduledExecutorService}, otherwise a {@link ScheduledExecutorAdapter} for that thread type.
   */
  public static ScheduledExecutorService newScheduledExecutor(
      Provider2<ExecutorFactory> executorFactory,
      ThreadType threadType,
      Authenticator authenticator) {

    // The factory is asked for the executor on each call.
    var executor = executorFactory.get().getExecutor(threadType);
    if (executor instanceof ScheduledExecutorService) {
      return (ScheduledExecutorService) executor;
    }

    // Otherwise scheduling is built on top of the thread's plain executor.
    return new ScheduledExecutorAdapter(executorFactory, threadType, authenticator);
  }
}
