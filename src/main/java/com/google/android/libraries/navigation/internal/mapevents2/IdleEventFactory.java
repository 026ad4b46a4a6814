/*
 * Singleton EventFactory returning a new IdleEvent for each create call with the given location
 * and payload.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Creates IdleEvents. */
public enum IdleEventFactory implements EventFactory {
  INSTANCE;

  @Override
  public final Event2 create(z location, Object payload) {
    return new IdleEvent(location, payload);
  }
}
