package com.google.android.libraries.navigation.internal.speed;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.binding.ViewBinder4;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;

/**
 * Collects an update to a {@link ViewModel2} that can be held off momentarily,
 * then deferred.
 */
public final class HoldableRunner {
  private final ViewModel2 target;
  private boolean held;
  private boolean pending;

  public HoldableRunner(ViewModel2 target) {
    this.target = ArrayUtils.checkNotNull(target);
  }

  /** Releases a hold on the Holdable Runner. */
  public final void release() {
    // Calling release without a matching hold fails the state check.
    ArrayUtils.checkState(held); // Must be held, in order to be released.
    held = false;
    // A request that was deferred while held runs exactly once on release, however many times
    // runOrDefer was called.
    if (pending) {
      runTarget();
    }
  }

  private final void runTarget() {
    ViewBinder4.invalidate(target);
  }

  public final void runOrDefer() {
    if (held) {
      // While held, requests are merged into a single pending flag rather than queued.
      pending = true;
      return;
    }
    runTarget();
  }

  /** Holds Runner back from immediate execution. */
  public final void hold() {
    // Holds don't nest; a second hold without a release fails the check.
    ArrayUtils.checkState(!held); // cannot hold twice
    held = true;
    // Any pending flag from an earlier hold is cleared so that only requests made during this hold
    // are run.
    pending = false;
  }
}
