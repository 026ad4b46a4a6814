/*
 * Carries the SensorState that SensorListener builds for its periodic Listener.onStateEvent
 * callback.
 */
package com.google.android.libraries.navigation.internal.gnss;

import com.google.android.libraries.navigation.internal.activityrecognition.SensorState;
import com.google.android.libraries.navigation.internal.events.BaseEvent;

public final class StateEvent extends BaseEvent {
  public final SensorState state;

  public StateEvent(SensorState s) {
    this.state = s;
  }
}
