/*
 * Runs tasks by posting them to an Android Handler with the delay each task has left, so the
 * Handler's Looper thread orders and runs them. When a parent tracer is given, two child tracers
 * are forked: one receives the Looper's message log, and the other is returned to the base class
 * for executor-level tracing. terminate quits the Looper and detaches that logger.
 * NamedLooperThread supplies a HandlerThread whose name and priority come from a ThreadType.
 */
package com.google.android.libraries.navigation.internal.threading;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.time.Authenticator;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of {@link AbstractTaskExecutor} using a provided {@link Handler}.
 */
public class HandlerExecutor extends AbstractTaskExecutor {

  private final Tracer looperTracer;
  private final Tracer executorTracer;
  private final ThreadType threadType;

  public final Handler handler;

  public HandlerExecutor(Handler handler, ThreadType threadType,
      Authenticator authenticator, ScheduledExecutorService watchdogExecutor,
      Tracer parent) {
    super(threadType.name, authenticator, watchdogExecutor, parent);
    this.handler = handler;
    this.threadType = threadType;

    // Without a parent, both tracers stay null, and terminate then skips removing the message
    // logger because getExecutorTracer returns null.
    if (parent != null) {
      looperTracer = parent.fork("Looper API", 1);
      executorTracer = parent.fork("Executor API", 1);
      handler.getLooper().setMessageLogging(looperTracer::onMessage);
    } else {
      looperTracer = null;
      executorTracer = null;
    }
  }

  @Override
  protected final Tracer getExecutorTracer() {
    return executorTracer;
  }

  @Override
  public String toString() {
    return super.toString() + " " + threadType.name;
  }

  /**
   * Returns whether tasks on this executor run sequentially.
   */
  @Override
  public final boolean isSequential() {
    return ThreadType.isSequential(threadType);
  }

  @Override
  protected final void scheduleTask(DelayedRunnable<?> delayedRunnable) {
    // The delay is read in milliseconds at post time. A task that is already overdue gets a zero
    // or negative delay, which Handler treats as zero, so it runs as soon as possible.
    handler.postDelayed(delayedRunnable, delayedRunnable.getDelay(TimeUnit.MILLISECONDS));
  }

  @Override
  public final void terminate() {
    // Don't terminate UI thread.
    @SuppressWarnings("deprecation")
    boolean canTerminate = ThreadType.UI_THREAD != threadType;
    av.b(canTerminate);

    super.terminate();

    // quitSafely lets messages that are already due run before the Looper stops and drops those
    // that are still delayed.
    handler.getLooper().quitSafely();
    onTerminated();
    if (getExecutorTracer() != null) {
      handler.getLooper().setMessageLogging(null);
    }
  }

  /** Handler thread named after and bound to a {@link ThreadType}. */
  static final class NamedLooperThread extends HandlerThread implements ThreadTypeProvider {
    private final ThreadType threadType;

    NamedLooperThread(ThreadType threadType) {
      super(threadType.name, threadType.priority);
      this.threadType = threadType;
    }

    @Override
    public final ThreadType getThreadType() {
      return threadType;
    }

    @Override
    public final synchronized void start() {
      ClearcutLoggerSource.register(this);

      super.start();
    }
  }
}
