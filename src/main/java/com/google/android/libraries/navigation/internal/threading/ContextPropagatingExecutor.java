package com.google.android.libraries.navigation.internal.threading;

import com.google.android.libraries.navigation.internal.tracing.af;
import com.google.android.libraries.navigation.internal.futures.c;

import java.util.concurrent.Executor;

/**
 * Wraps the input executor such that the tracing context at the time a given Runnable is submitted
 * will be restored before said Runnable executes.
 */
public final class ContextPropagatingExecutor implements Executor {

  private final Executor delegate;

  public ContextPropagatingExecutor(Executor delegate) {
    this.delegate = com.google.android.libraries.navigation.internal.ace.bi.a(delegate);
  }

  @Override
  public final void execute(Runnable command) {
    // The command is wrapped on the submitting thread, so it captures the tracing context that is
    // current at submit time.
    Runnable tracedRunnable = c.a(command);
    // The context is held open while the delegate accepts the command and closed even if execute
    // throws.
    try (af context = c.a()) {
      delegate.execute(tracedRunnable);
    }
  }
}
