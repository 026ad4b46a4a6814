/*
 * One-shot completion latch. Callbacks queued before the first notification run once, when that
 * notification arrives. Callbacks added after it run at once on the caller's thread.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.common.ArrayUtils;
import com.google.android.libraries.navigation.internal.mapconfig.MapConfig;
import com.google.android.libraries.navigation.internal.overlay4.Notifier;

import java.util.ArrayList;
import java.util.List;

final class DeferredCallbacks implements Notifier {
  private boolean completed = false;
  private List<Runnable> pending = new ArrayList<>();

  DeferredCallbacks() {
  }

  @Override // com.google.android.libraries.navigation.internal.overlay4.Notifier
  public final void onNotify(MapConfig.Signal signal, int generation) {
    List<Runnable> runnables = null;
    synchronized (this) {
      // Only the first notification takes the list and sets pending to null; later notifications
      // find completed already true and run nothing.
      if (!completed) {
        runnables = pending;
        pending = null;
      }
      completed = true;
    }
    if (runnables != null) {
      // Runs callbacks in the order they were added and outside the lock. A callback added
      // concurrently at this point can therefore run on its own thread before the earlier ones
      // have finished.
      for (Runnable next : runnables) {
        next.run();
      }
    }
  }

  final void addOnCompleteCallback(Runnable onComplete) {
    boolean wasCompleted;
    synchronized (this) {
      wasCompleted = completed;
      if (!wasCompleted) {
        ArrayUtils.checkNotNull(pending).add(onComplete);
      }
    }
    if (wasCompleted) {
      onComplete.run();
    }
  }
}
