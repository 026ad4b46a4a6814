/*
 * Camera event type whose package-private constructor limits creation to this package, such as
 * CameraEventFactory.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;

/** Signals camera events. */
public final class CameraEvent extends Event2 {
  CameraEvent(z location, Object payload) {
    super(location, payload);
  }
}
