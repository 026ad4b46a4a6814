/*
 * Startup hook that, when run, queues a RefreshTask on the manager's background pool after a fixed
 * delay, so the manager's helper refreshes later.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.navigation.internal.threading.ThreadType;

final class ScheduleTask implements Runnable {
  public final RoutingManager manager;

  ScheduleTask(RoutingManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    manager.scheduler.executeAfter(new RefreshTask(this), ThreadType.BACKGROUND_THREADPOOL, 4372L);
  }
}
