package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.xl.SettableValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Tracks whether a label placement pass is requested or in progress, and holds the listeners
 * waiting for a pass to complete.
 */
final class PassCompletionGate {

  private boolean invalidated = false;
  private boolean completed = false;
  private boolean running = false;
  private final SettableValue<Boolean> readyFlag;
  private List<ExecutorTask> pendingListeners = new ArrayList<>();
  private List<ExecutorTask> queuedListeners = new ArrayList<>();
  private final boolean indoorGate;

  PassCompletionGate(SettableValue<Boolean> readyFlag, boolean indoorGate) {
    this.readyFlag = readyFlag;
    this.indoorGate = indoorGate;
  }

  /**
   * Adds a listener for the label placement pass.
   *
   * <p>The runnable runs on the given executor after a pass finishes, or right away if no pass is
   * requested or in progress.
   */
  final void addPendingListener(Runnable listener, Executor executor) {
    boolean dispatchOnExecutor;
    synchronized (this) {
      // Runs immediately only when no pass is requested and none has started since the last
      // finish.
      dispatchOnExecutor = !running && !completed && !invalidated;
      if (dispatchOnExecutor) {
        // Nothing is pending; the listener runs right away below.
      } else if (running || invalidated) {
        queuedListeners.add(new ExecutorTask(listener, executor));
      } else {
        pendingListeners.add(new ExecutorTask(listener, executor));
      }
    }
    if (dispatchOnExecutor) {
      executor.execute(listener);
    }
  }

  /** Used by {@link LabelControllerImpl#requestLabeling()} to invalidate the pass. */
  final synchronized void beginPass() {
    invalidated = true;
    running = true;
    // Listeners observing readiness see false from the moment a pass is requested.
    readyFlag.setIfChanged(false);
  }

  /**
   * Used by {@link LabelControllerImpl#runLabelPlacement} when a placement pass starts; the queued
   * listeners become the pending ones.
   */
  final synchronized void endPass() {
    completed = true;
    invalidated = false;
    running = false;
    readyFlag.setIfChanged(false);
    // Listeners queued during the request become pending for this pass; the old pending list
    // should already be empty.
    List<ExecutorTask> switchboard = pendingListeners;
    pendingListeners = queuedListeners;
    queuedListeners = switchboard;
    if (!switchboard.isEmpty()) {
      Logger2.warn(
          "Logic error in label pass completion; had pending listeners when starting a new pass");
      // Leftover pending listeners are dropped, not run.
      queuedListeners.clear();
    }
  }

  /**
   * Used by {@link LabelControllerImpl} to mark the end of label placement.
   *
   * <p>On success the pending listeners are run on their executors.
   *
   * @return whether the gate is idle after the pass.
   */
  final boolean finishPass(boolean triggerListeners) {
    List<ExecutorTask> submitted = null;
    boolean idle;
    synchronized (this) {
      completed = false;
      // An unsuccessful pass leaves the gate invalidated so it is not idle and a later pass is
      // expected.
      invalidated = !triggerListeners;
      readyFlag.setIfChanged(isIdle());
      if (!pendingListeners.isEmpty()) {
        if (triggerListeners) {
          // Successful pass, dispatch listeners.
          submitted = pendingListeners;
          pendingListeners = new ArrayList<>();
        } else {
          // Unsuccessful pass, append the pending listeners to the queued listeners, and clear the
          // pending listener list.
          queuedListeners.addAll(pendingListeners);
          pendingListeners.clear();
        }
      }
      idle = isIdle();
    }
    // Listeners run outside the lock so they may call back into the gate.
    if (submitted != null) {
      for (ExecutorTask entry : submitted) {
        entry.execute();
      }
    }
    return idle;
  }

  /** Returns {@code true} if no pass is requested or in progress. */
  final synchronized boolean isIdle() {
    // With indoorGate set, a requested but not yet started pass also keeps the gate busy.
    return !indoorGate ? !invalidated && !completed : !invalidated && !completed && !running;
  }
}
