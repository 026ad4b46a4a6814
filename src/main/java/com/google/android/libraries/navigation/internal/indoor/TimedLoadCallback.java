/*
 * Building listener that carries the level and the timestamp issued when that level's loads began;
 * on arrival it calls reconcileAt, so a building from an older round of loads is dropped instead
 * of overwriting newer state.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.navigation.internal.indoor2.a_2;
import com.google.android.libraries.navigation.internal.indoor2.b;

public final class TimedLoadCallback implements BuildingListener {
  private IndoorMapController controller;
  private b state;
  private long timestamp;

  public TimedLoadCallback(IndoorMapController controller, b state, long timestamp) {
    this.controller = controller;
    this.state = state;
    this.timestamp = timestamp;
  }

  @Override
  public final void accept(Object key, Object building) {
    this.controller.reconcileAt(
        this.state,
        this.timestamp,
        (a_2) building);
  }
}
