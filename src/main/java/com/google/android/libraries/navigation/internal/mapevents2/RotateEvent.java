/*
 * Rotation event type; its protected constructor leaves creation to code in this package, such as
 * RotateEventFactory.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Signals rotation events. */
public final class RotateEvent extends Event2 {
  protected RotateEvent(z location, Object payload) {
    super(location, payload);
  }
}
