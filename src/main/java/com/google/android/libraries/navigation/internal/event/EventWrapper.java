package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

/** Wraps an {@link EventPayload} to turn it into a {@link MarkerInterface}. */
public class EventWrapper implements MarkerInterface {
  /** The event payload. */
  public final EventPayload payload;

  /**
   * Stores the payload as given; null is not rejected.
   */
  public EventWrapper(EventPayload payload) {
    this.payload = payload;
  }
}
