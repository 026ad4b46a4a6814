/*
 * Forwards each building delivered to accept to the controller's applyStateAt, with a null first
 * argument and the time fixed at construction.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.geo.mapcore.api.model.TileKey;
import com.google.android.libraries.navigation.internal.indoor2.Building;

public final class FocusBinding implements BuildingListener {
  private IndoorMapController target;
  private long timestamp;

  public FocusBinding(IndoorMapController controller, long time){
    this.target = controller;
    this.timestamp = time;
  }

  @Override
  public final void accept(Object key, Object value){
    IndoorMapController controller = this.target;
    long time = this.timestamp;
    // The key must be a TileKey; any other type fails this cast.
    TileKey tileKey = (TileKey) key;
    controller.applyStateAt(null, (Building) value, time);
  }
}
