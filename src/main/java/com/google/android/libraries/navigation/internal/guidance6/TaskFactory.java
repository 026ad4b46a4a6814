/*
 * Creates RouteAlertState instances. The event bus, TrafficRpc and ClockScheduler come from
 * providers on each call, while the manager and alert come from the caller. Every argument except
 * the ClockScheduler is null-checked, with its index in the message. A null ClockScheduler passes
 * through, and RouteAlertState treats the incident as untracked. The constructor likewise rejects
 * null providers.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.wt.RouteAlert;
import com.google.android.libraries.navigation.internal.service.ClockScheduler;
import com.google.android.libraries.navigation.internal.trafficrpc.TrafficRpc;

/** Factory for {@link RouteAlertState} instances. */
public final class TaskFactory {
  public final RouteAlertState createTask(GuidanceManager manager, RouteAlert alert) {
    // The providers are called on every createTask, so each task gets the values they return at
    // that moment. Index 3 is left unchecked because a null scheduler is allowed.
    return new RouteAlertState(
        checkNotNull(eventBusProvider.a(), 1),
        checkNotNull(dataProvider.a(), 2),
        stateProvider.a(),
        checkNotNull(manager, 4),
        checkNotNull(alert, 5));
  }

  /**
   * Returns its argument so checks can sit inline in argument lists; argumentIndex only identifies
   * the failing argument in the message.
   */
  private static <T extends Object> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }

  public TaskFactory(
      com.google.android.libraries.navigation.internal.ajn.a_2<EventBus> eventBus,
      com.google.android.libraries.navigation.internal.ajn.a_2<TrafficRpc> data,
      com.google.android.libraries.navigation.internal.ajn.a_2<ClockScheduler> state) {
    this.eventBusProvider = checkNotNull(eventBus, 1);
    this.dataProvider = checkNotNull(data, 2);
    this.stateProvider = checkNotNull(state, 3);
  }

  private final com.google.android.libraries.navigation.internal.ajn.a_2<EventBus>
      eventBusProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<TrafficRpc>
      dataProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<ClockScheduler>
      stateProvider;
}
