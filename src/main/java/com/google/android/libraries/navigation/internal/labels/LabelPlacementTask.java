/*
 * Runs label placement repeatedly on a worker thread until cancelled. Each round first waits:
 * signalDelayChanged wakes the worker, which asks the controller to process pending source ops. If
 * none were found it runs at once; otherwise it schedules a run after the viewport's placement
 * delay. Other threads steer the task only through signalDelayChanged and cancel, which share this
 * object's monitor with the wait. start() submits the task and links its completion to the future
 * that addListener and isRunning observe.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.futures.NavConfig;
import com.google.android.libraries.navigation.internal.futures.SettableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/** Background task that runs label placement. */
final class LabelPlacementTask implements Callable {

  private final LabelControllerImpl placer;
  private final LabelStage input;
  private final NavConfig executorGate;
  private final SettableFuture<Void> future;
  /**
   * Caller threads write these flags and the worker reads them outside any lock, hence volatile.
   */
  private volatile boolean started = false;
  private volatile boolean cancelled = false;
  private volatile boolean delayChanged = false;

  /** Ensures runLabelPlacement calls don't run concurrently. */
  private final Semaphore runLock = new Semaphore(1);

  private volatile SettableFuture<Void> pending = null;

  @Override
  public final Object call() throws Exception {
    return this.runPlacementLoop();
  }

  /**
   * The loop ends only through cancellation or an exception. Each round waits for the delay, then
   * runs placement while holding runLock inside a trace section.
   */
  private final Void runPlacementLoop() {
    while (true) {
      if (this.cancelled) {
        return null;
      }

      this.waitForDelay();
      if (this.cancelled) {
        return null;
      }

      try {
        com.google.android.libraries.navigation.internal.ln.TraceSection section =
            com.google.android.libraries.navigation.internal.ln.Tracing.beginSection(
                "LabelControllerImpl.runLabelPlacement");

            try {
                this.runLock.acquireUninterruptibly();
                this.placer.runLabelPlacement(this.input);
            } catch (Throwable e) {
                // Closes the trace section before rethrowing, and attaches any close failure to
                // the original throwable so it is not lost.
                if (section != null) {
                try {
                    section.close();
                } catch (Throwable closeError) {
                    com.google.android.libraries.navigation.internal.labels.ThrowableUtil2
                            .addSuppressedSafely(e, closeError);
                }
            }

            throw e;
        }

            if (section != null) {
                section.close();
            }
        } finally {
            // Released after success and after failure alike, so the next round can acquire it
            // again.
            this.runLock.release();
        }
    }
  }

  LabelPlacementTask(
      LabelControllerImpl labelController,
      LabelStage input,
      NavConfig gate,
      Executor mainThreadExecutor) {
    this.placer = labelController;
    this.input = input;
    this.executorGate = gate;
    this.future = new SettableFuture<>();

    com.google.android.libraries.navigation.internal.threading.FutureWatcher.watch(future, mainThreadExecutor);
  }

  private final void waitForDelay() {
    // Long.MAX_VALUE means no run is scheduled yet; without a signal the worker just waits.
    long nextRunTimeMs = Long.MAX_VALUE;

    while (!this.cancelled) {
      long currentTimeMs = this.placer.logger.currentTimeMillis();
      if (this.delayChanged) {
        // Cleared before the ops are taken, so a signal sent while they are processed is kept.
        this.delayChanged = false;
        boolean hasOps = this.placer.processSourceOps();
        // With nothing pending, the run happens right away. Otherwise the first signal sets the
        // deadline and later ones leave it: with a 200 ms delay, signals at 1000 and 1100 give a
        // run at 1200.
        if (!hasOps) {
          nextRunTimeMs = currentTimeMs;
        } else if (nextRunTimeMs == Long.MAX_VALUE) {
          nextRunTimeMs = currentTimeMs + this.placer.viewportProvider.get().placementDelayMs();
        }
      }

      // Clamped to 0 when the deadline has passed, and to the int range when there is no deadline,
      // which becomes a long wait ended by notifyAll.
      long delayUntilNextRunMs =
          com.google.android.libraries.navigation.internal.primitives.LongBounds.clamp(
              nextRunTimeMs - currentTimeMs, 0L, 2147483647L);
      if (delayUntilNextRunMs == 0L) {
        return; // Delay has elapsed.
      }
      synchronized (this) {
        // Rechecked under the monitor that signalDelayChanged and cancel also hold, so a signal
        // sent after the unlocked check cannot be missed before wait.
        if (!this.delayChanged && !this.cancelled) {
          try {
            this.wait(delayUntilNextRunMs);
          } catch (InterruptedException e) {
            // Restores the interrupt flag and ends the task with an unchecked exception.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
          }
        }
      }
    }
  }

  synchronized final void signalDelayChanged() {
    this.delayChanged = true;
    this.notifyAll();
  }

  final synchronized void cancel() {
    this.cancelled = true;
    this.notifyAll();
  }

  /**
   * Before start() there is no work to wait for, so the listener is dispatched to its executor
   * immediately.
   */
  public final void addListener(Runnable listener, Executor executor) {
    if (this.started) {
      this.future.addListener(listener, executor);
    } else {
      executor.execute(listener);
    }
  }

  public final void start() {
    this.future.setFuture(this.executorGate.submit(this));
    // started becomes true only after the future is linked, so addListener never attaches to an
    // unlinked future.
    this.started = true;
  }

  final boolean isRunning() {
    return !this.future.isDone();
  }

}
