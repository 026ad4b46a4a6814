package com.google.android.libraries.navigation.internal.camera;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.common.ThreadUtil;
import com.google.android.libraries.navigation.internal.connectivity.Reporter;
import com.google.android.libraries.navigation.internal.logging.LogSink;

/** A {@link LifecycleOwner} class which manages a {@link LifecycleRegistry}. */
final class LifecycleController implements LifecycleOwner {

  public cg<LogSink> sinkSupplier;
  public Reporter reporter;

  /**
   * Created once per controller; events are posted to the main executor before it is moved.
   */
  private final LifecycleRegistry registry = new LifecycleRegistry(this);

  /**
   * Number of outstanding acquire calls. Lifecycle events are only dispatched when this
   * moves between 0 and 1.
   */
  private int resumeCount = 0;

  @Override
  public final Lifecycle getLifecycle() {
    return registry;
  }

  private final void dispatchPause() {
    ThreadUtil.mainExecutor().execute(() -> {
      registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    });
  }

  /**
   * Resets the count to 0 so the next acquire resumes again, whatever was outstanding.
   */
  public final void stopAll() {
    synchronized (this) {
      resumeCount = 0;
    }
    dispatchPause();
    // Assumes sinkSupplier is set; stop, flush and the check each call a() again.
    if (sinkSupplier.a() != null) {
      sinkSupplier.a().stop();
      sinkSupplier.a().flush();
    }
    Reporter localReporter = this.reporter;
    if (localReporter != null) {
      localReporter.stop();
    }
  }

  /** Decrements the count and dispatches a pause when it reaches 0. */
  public final void release() {
    // The dispatch decision is made under the lock, but posting the event happens outside it.
    boolean dispatch = false;
    synchronized (this) {
      // Extra release calls push the count below 0, and no pause is sent for them.
      if (--resumeCount == 0) {
        dispatch = true;
      }
    }
    if (dispatch) {
      dispatchPause();
    }
  }

  /** Increments the count and dispatches a resume when it was 0. */
  public final void acquire() {
    boolean dispatch = false;
    synchronized (this) {
      // Only the 0-to-1 step resumes; nested acquires do not post extra events.
      if (resumeCount++ == 0) {
        dispatch = true;
      }
    }
    if (dispatch) {
      ThreadUtil.mainExecutor().execute(() -> {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
      });
    }
  }
}
