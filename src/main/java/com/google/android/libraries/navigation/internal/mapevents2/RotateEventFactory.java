/*
 * Singleton EventFactory returning a new RotateEvent for each create call with the given location
 * and payload.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Creates RotateEvents. */
public enum RotateEventFactory implements EventFactory {
  INSTANCE;

  @Override
  public final Event2 create(z location, Object payload) {
    return new RotateEvent(location, payload);
  }
}
