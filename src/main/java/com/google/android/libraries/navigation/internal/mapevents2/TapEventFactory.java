/*
 * Singleton EventFactory returning a new TapEvent for each create call with the given location and
 * payload.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Creates TapEvents. */
public enum TapEventFactory implements EventFactory {
  INSTANCE;

  @Override
  public final Event2 create(z location, Object payload) {
    return new TapEvent(location, payload);
  }
}
