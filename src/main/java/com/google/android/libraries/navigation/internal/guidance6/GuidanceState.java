/*
 * Base for tasks that hand an alert to GuidanceManager when run. A high-priority alert first goes
 * through the subclass's prepare(), and then every alert is submitted. markStarted and markStopped
 * set the alert's priority to KIND_TWO or KIND_THREE and post a RouteEvent carrying the alert,
 * which lets subclasses report outcomes.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.alerts.IncidentKinds;
import com.google.android.libraries.navigation.internal.alerts.PrioritizedAlert;
import com.google.android.libraries.navigation.internal.event.RouteEvent;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.service.ServiceTask;

/** Base class for guidance state machines. */
public abstract class GuidanceState<T extends PrioritizedAlert> implements ServiceTask {
  private final GuidanceManager tracker;
  private final EventBus eventBus;

  protected GuidanceState(GuidanceManager manager, EventBus target) {
    this.tracker = manager;
    this.eventBus = target;
  }

  protected final void markStarted() {
    getState().priority = IncidentKinds.KIND_TWO;
    eventBus.post(new RouteEvent(getState()));
  }

  protected final void markStopped() {
    getState().priority = IncidentKinds.KIND_THREE;
    eventBus.post(new RouteEvent(getState()));
  }

  @Override
  public final void run() {
    // prepare runs before submitTask, so work it starts is already under way by the time the
    // manager receives the alert.
    if (getState().isHighPriority()) {
      prepare();
    }
    tracker.submitTask(getState());
  }

  /** Performs setup actions before a high priority state is submitted. */
  protected abstract void prepare();

  /**
   * run and the mark methods each call this separately, so they act on one alert only if it
   * returns the same object every time.
   */
  protected abstract T getState();
}
