package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.activityrecognition.PlaybackHeartbeat;

/** A base class for events containing a playback heartbeat. */
public abstract class AbstractEventWithRoute implements MarkerInterface {
  /**
   * Subclasses supply the heartbeat that goes with the event.
   */
  public abstract PlaybackHeartbeat getPlaybackHeartbeat();
}
