/*
 * Holds a camera position for camera dispatch; every constructor stores the given position, and no
 * field holds the remaining arguments.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.at;
import com.google.android.libraries.navigation.internal.power.ao;
import com.google.android.libraries.navigation.internal.rz.c;

public final class CameraUpdate2 {
  public final c cameraPosition;

  /**
   * Delegates with null event parameters, so the string-based path always goes through the private
   * constructor below.
   */
  public CameraUpdate2(c cameraPosition, String namespace, String id) {
    this(cameraPosition, namespace, id, null);
  }

  private CameraUpdate2(c cameraPosition, String namespace, String id,
      com.google.android.libraries.navigation.internal.abs.ai.a_2 eventParams) {
    // When either string is non-empty, an ao is built from them and then discarded.
    if (!at.d(namespace) || !at.d(id)) {
      ao.b builder = ao.a();
      builder.b_4 = namespace;
      builder.a(id).a();
    }
    this.cameraPosition = cameraPosition;
  }

  /**
   * Delegates with a null location; the three-argument constructor keeps only the position.
   */
  public CameraUpdate2(c cameraPosition, ao clearcutEvent) {
    this(cameraPosition, clearcutEvent, null);
  }

  public CameraUpdate2(c cameraPosition, ao clearcutEvent, z latLng) {
    this.cameraPosition = cameraPosition;
  }
}
