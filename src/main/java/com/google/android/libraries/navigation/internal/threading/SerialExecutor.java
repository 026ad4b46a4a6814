package com.google.android.libraries.navigation.internal.threading;

import com.google.android.libraries.navigation.internal.tracing.af;
import com.google.android.libraries.navigation.internal.futures.c;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;

/**
 * Wraps the input executor such that commands submitted to this wrapper do not execute
 * concurrently. Also propagates the Tracing context if one is present when a command is submitted
 * for execution.
 */
public final class SerialExecutor implements Executor {

  private boolean running;
  private final Deque<Runnable> queue = new ArrayDeque<>();
  private final Executor delegate;

  public SerialExecutor(Executor delegate) {
    this.delegate = delegate;
  }

  final void runNext() {
    Runnable command;
    synchronized (queue) {
      command = queue.poll();
      if (command == null) {
        running = false;
        return;
      }
    }

    // Runs outside the lock so that execute can keep queuing while a command runs.
    try {
      command.run();
    } finally {
      // Each step is resubmitted to the delegate instead of looping, so one long queue does not
      // hold a delegate thread. The next step is scheduled even if command.run throws, so the
      // queue keeps draining.
      delegate.execute(this::runNext);
    }
  }

  @Override
  public final void execute(Runnable command) {
    Runnable tracedRunnable = c.a(command);
    synchronized (queue) {
      queue.add(tracedRunnable);
      // Only one runNext chain is active at a time, and that is what keeps commands from
      // overlapping.
      if (running) {
        return;
      }

      running = true;
    }
    try (af context = c.a()) {
      delegate.execute(this::runNext);
    }
  }
}
