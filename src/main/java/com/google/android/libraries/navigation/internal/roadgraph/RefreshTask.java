/*
 * Runnable that, when run, calls refresh() on the RoutingManager held by its ScheduleTask, which
 * queues it after a delay.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

/** Task that refreshes the routing manager's helper. */
final class RefreshTask implements Runnable {
  private final ScheduleTask genericPaintTileParent;

  RefreshTask(ScheduleTask genericPaintTileParent) {
    this.genericPaintTileParent = genericPaintTileParent;
  }

  @Override
  public final void run() {
    genericPaintTileParent.manager.refresh();
  }
}
