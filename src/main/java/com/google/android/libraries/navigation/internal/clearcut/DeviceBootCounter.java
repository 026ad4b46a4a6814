/*
 * Exposes a boot count through a future that a task scheduled at startup completes. init schedules
 * runBootCountTask on the given executor for the ON_STARTUP_FULLY_COMPLETE stage, and that task
 * sets the future to Absent. getBootCount never waits: it returns Absent both before and after the
 * task runs.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.app.Application;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.SettableFuture;
import com.google.android.libraries.navigation.internal.startup.Clock2;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.metrics.recording.BootCounter;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Device boot count that is completed once startup has fully completed. */
public class DeviceBootCounter implements BootCounter {

  /**
   * Completed by runBootCountTask; getBootCount reads it only after isDone is true.
   */
  private final SettableFuture<Optional2<Integer>> bootCountFuture = new SettableFuture<>();
  private static final Logger2 LOG =
      Logger2.create("com/google/android/libraries/navigation/internal/nq/af");

  @Override
  public Optional2<Integer> getBootCount() {
    // Checked first, so a caller that arrives before startup completes gets Absent at once instead
    // of blocking on the future.
    if (bootCountFuture.isDone()) {
      try {
        return Futures.getDone(bootCountFuture);
      } catch (ExecutionException e) {
        // An ExecutionException from the completed future is rethrown wrapped in a
        // RuntimeException, so callers do not have to handle a checked exception.
        throw new RuntimeException(e);
      }
    }
    // The cast through raw Optional2 lets the single shared Absent instance serve as an Optional2
    // of Integer.
    return (Optional2<Integer>) (Optional2) Absent.INSTANCE;
  }

  // Not publicly instantiable
  DeviceBootCounter() {}

  /** Completes the boot count without a value. */
  private void runBootCountTask(
      Application application, Provider2<Optional2<Object>> deviceBootCountProvider) {
    try (TraceSection section = Tracing.beginSection("DeviceBootCountImpl.bootCountTask")) {
      // The value set is Absent, so once the future is done it yields the same result as the
      // not-done branch of getBootCount.
      bootCountFuture.set((Optional2<Integer>) (Optional2) Absent.INSTANCE);
    }
  }

  final void init(
      Application application,
      Provider2<Optional2<Object>> deviceBootCountProvider,
      Executor asyncExecutor,
      Clock2 coordinator) {
    // This trace section covers only the scheduling call; the task opens its own section when it
    // runs.
    try (TraceSection section = Tracing.beginSection("DeviceBootCountImpl.init")) {
      coordinator.schedule(
          () -> runBootCountTask(application, deviceBootCountProvider),
          asyncExecutor,
          Clock2.Stage.ON_STARTUP_FULLY_COMPLETE);
    }
  }
}
