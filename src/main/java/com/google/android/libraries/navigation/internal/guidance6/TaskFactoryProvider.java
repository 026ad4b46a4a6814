/*
 * Builds a new TaskFactory on each a() call and passes its three providers through without calling
 * them, unlike GuidanceManagerProvider, which resolves its values. TaskFactory then calls those
 * providers at every createTask. Null providers are not checked here; TaskFactory's constructor
 * rejects them when a() runs. The constructor is private, so create is the entry point.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.service.ClockScheduler;
import com.google.android.libraries.navigation.internal.trafficrpc.TrafficRpc;

public final class TaskFactoryProvider
    implements com.google.android.libraries.navigation.internal.ain.d {
  private TaskFactoryProvider(
      com.google.android.libraries.navigation.internal.ajn.a_2<EventBus> eventBus,
      com.google.android.libraries.navigation.internal.ajn.a_2<TrafficRpc> data,
      com.google.android.libraries.navigation.internal.ajn.a_2<ClockScheduler> state) {
    this.eventBusProvider = eventBus;
    this.dataProvider = data;
    this.stateProvider = state;
  }

  private final TaskFactory createFactory() {
    // Passing the providers themselves, not their values, defers resolution of the event bus, RPC
    // sender and scheduler until each task is created.
    return newFactory(this.eventBusProvider, this.dataProvider, this.stateProvider);
  }

  private static TaskFactory newFactory(
      com.google.android.libraries.navigation.internal.ajn.a_2<EventBus> eventBus,
      com.google.android.libraries.navigation.internal.ajn.a_2<TrafficRpc> data,
      com.google.android.libraries.navigation.internal.ajn.a_2<ClockScheduler> state) {
    return new TaskFactory(eventBus, data, state);
  }

  public static TaskFactoryProvider create(
      com.google.android.libraries.navigation.internal.ajn.a_2<EventBus> eventBus,
      com.google.android.libraries.navigation.internal.ajn.a_2<TrafficRpc> data,
      com.google.android.libraries.navigation.internal.ajn.a_2<ClockScheduler> state) {
    return new TaskFactoryProvider(eventBus, data, state);
  }

  @Override
  public final Object a() {
    // A null provider given to create surfaces here as a NullPointerException from TaskFactory's
    // constructor.
    return createFactory();
  }

  private final com.google.android.libraries.navigation.internal.ajn.a_2<EventBus>
      eventBusProvider;

  private final com.google.android.libraries.navigation.internal.ajn.a_2<TrafficRpc>
      dataProvider;

  private final com.google.android.libraries.navigation.internal.ajn.a_2<ClockScheduler>
      stateProvider;
}
