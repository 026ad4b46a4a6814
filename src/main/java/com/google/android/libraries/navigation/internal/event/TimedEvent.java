/*
 * Immutable event pairing an enabled flag with a long timestamp, both fixed by the constructor;
 * the class itself implies no unit or clock.
 */
package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

/** A {@link MarkerInterface} that includes a timestamp. */
public final class TimedEvent implements MarkerInterface {
  public final boolean enabled;

  public final long timestamp;

  public TimedEvent(boolean enabled, long timestamp) {
    this.enabled = enabled;
    this.timestamp = timestamp;
  }
}
