package com.google.android.libraries.navigation.internal.threading;

import java.util.concurrent.Executor;

/**
 * An interface for executing delayed tasks.
 */
public interface DelayedExecutor extends Executor {

  /** Schedules a {@link Runnable} to execute after an optional delay. */
  boolean schedule(Runnable command, long delayMillis);
}
