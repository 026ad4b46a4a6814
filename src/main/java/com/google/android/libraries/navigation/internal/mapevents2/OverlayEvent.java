package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Event that may be created with or without a payload. */
public class OverlayEvent extends Event2 {
  /**
   * Events built with this constructor have a null payload, so payloadAs always returns null for
   * them.
   */
  public OverlayEvent(z location) {
    super(location, null);
  }

  public OverlayEvent(z location, Object payload) {
    super(location, payload);
  }
}
