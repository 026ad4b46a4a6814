/*
 * Tap event type with a protected constructor, created within this package through
 * TapEventFactory.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Signals tap events. */
public final class TapEvent extends Event2 {
  protected TapEvent(z location, Object payload) {
    super(location, payload);
  }
}
