/*
 * Adapts the realtime counter holder to a Supplier that returns getCounters(false) on each get.
 * CrashMonitor registers it with the controller, while reportEvent itself asks for
 * getCounters(true).
 */
package com.google.android.libraries.navigation.internal.clearcut;

import com.google.android.libraries.navigation.internal.base.Supplier;

public final class ProcessStateSupplier implements Supplier {
  @Override
  public final Object get() {
    return processState.getCounters(false);
  }

  private com.google.android.libraries.navigation.internal.counters2.RealtimeCounterHolder processState;

  public ProcessStateSupplier(com.google.android.libraries.navigation.internal.counters2.RealtimeCounterHolder processState) {
    this.processState = processState;
  }
}
