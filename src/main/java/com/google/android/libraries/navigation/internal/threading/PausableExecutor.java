package com.google.android.libraries.navigation.internal.threading;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.dz;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** An Executor whose execution can be paused; commands submitted while paused are queued. */
public final class PausableExecutor implements Executor {
  private final Executor delegate;
  private final Object lock = new Object();
  private final List<Runnable> pending = new ArrayList<>();
  private volatile boolean paused;

  public PausableExecutor(Executor delegate) {
    this(delegate, false);
  }

  public PausableExecutor(Executor delegate, boolean startPaused) {
    this.delegate = av.a(delegate);
    this.paused = startPaused;
  }

  /**
   * If not paused, `command` will be forwarded to the delegate; otherwise, it is queued for
   * execution on the delegate when {@link #resume()} is called.
   */
  @Override
  public final void execute(Runnable command) {
    // Unlocked fast path; a pause racing with this read may let one command reach the delegate
    // directly.
    if (paused) {
      synchronized (lock) {
        // Rechecked under the lock because resume may have cleared the flag since the first read.
        if (paused) {
          pending.add(command);
        } else {
          delegate.execute(command);
        }
      }
    } else {
      delegate.execute(command);
    }
  }

  public final void pause() {
    synchronized (lock) {
      paused = true;
    }
  }

  /**
   * Resume execution; all commands in the pending queue will be committed to the delegate, in order
   * of submission, and future calls to {@link #execute(Runnable)} will be forwarded to the delegate
   * immediately.
   */
  public final void resume() {
    // Unlocked read; a concurrent pause makes this return early, which leaves nothing queued to
    // drain.
    if (!paused) {
      return;
    }
    synchronized (lock) {
      // Looping until empty also drains commands that the delegate queued back into this executor
      // while the lock is held on the same thread.
      while (!pending.isEmpty()) {
        // Copy to a new collection to avoid concurrent write while iterating since
        // delegate.execute may result in calls to execute.
        dz snapshot = dz.a(pending);
        // Clear the list prior to execution so that commands queued meanwhile are not lost.
        pending.clear();
        int size = snapshot.size();
        for (int i = 0; i < size; i++) {
          delegate.execute((Runnable) snapshot.get(i));
        }
      }
      // Cleared only after the queue is empty, so commands from other threads keep queuing behind
      // the drained ones and submission order is kept.
      paused = false;
    }
  }
}
