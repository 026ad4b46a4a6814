package com.google.android.libraries.navigation.internal.mapadapter;

import com.google.android.libraries.navigation.internal.camera.IndoorBuilding;
import com.google.android.libraries.navigation.internal.indoor2.Building;

/** Creates map objects backed by Phoenix. */
final class PhoenixFactory {

  /** The singleton instance of this factory. */
  public static final PhoenixFactory instance = new PhoenixFactory();

  /**
   * Static, so callers need not go through the instance. Each call wraps the building in a new
   * adapter.
   */
  public static IndoorBuilding create(Building phoenixBuilding) {
    return new IndoorBuildingAdapter(phoenixBuilding);
  }

  private PhoenixFactory() {
    // Hidden constructor.
  }

}
