/*
 * Idle event built on OverlayEvent, so its payload is read through Event2.payloadAs like any other
 * event.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Idle event */
public final class IdleEvent extends OverlayEvent {
  protected IdleEvent(z location, Object payload) {
    super(location, payload);
  }
}
