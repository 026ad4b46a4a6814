package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.vb.EmptyWaypoint;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

/**
 * State holder of an {@link EmptyWaypoint} state.
 */
public final class StateHolderEvent implements MarkerInterface {
  /**
   * A mutable, public field that starts as null until it is assigned.
   */
  public EmptyWaypoint state;
}
