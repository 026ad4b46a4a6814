package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.messaging.IntentMessage;

/**
 * Wraps an {@link IntentMessage} to turn it into a {@link MarkerInterface}.
 */
public final class PmEventWrapper implements MarkerInterface{
  /**
   * Holds the wrapped message by reference; it is not copied.
   */
  public final IntentMessage pmEvent;

  public PmEventWrapper(IntentMessage pmEvent) {
      this.pmEvent = pmEvent;
    }
}
