package com.google.android.libraries.navigation.internal.mapadapter;

import com.google.android.libraries.navigation.internal.camera.BuildingInfo;
import com.google.android.libraries.navigation.internal.camera.LevelInfo;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.indoor2.Building;
import com.google.android.libraries.navigation.internal.indoor2.Level2;
import com.google.android.libraries.navigation.internal.util.Checks;

import java.util.ArrayList;
import java.util.List;

/**
 * A shim for an indoor building.
 */
public final class IndoorBuildingAdapter implements BuildingInfo {
  /** The Phoenix building that we're shimming. Final. */
  private final Building building;

  /**
   * The shim factory.  Final.
   */
  private final ShimFactory shim;

  /**
   * @param phoenixBuilding The Phoenix indoor building to shim.  Must not be null.
   */
  public IndoorBuildingAdapter(final Building phoenixBuilding) {
    this(phoenixBuilding, ShimFactory.INSTANCE);
  }

  private IndoorBuildingAdapter(final Building building, final ShimFactory shimFactory) {
    // The building is copied at construction, so later accessors read that copy.
    this.building = Checks.checkNotNull(building, "phoenixIndoorBuilding").copy();
    this.shim = Checks.checkNotNull(shimFactory, "shim");
  }

  @Override
  public int getLevelCount() {
    // The level count comes from levels.size().
    return building.levels.size();
  }

  @Override
  public boolean isIndoor() {
    return building.active;
  }

  @Override
  public ImmutableList<? extends LevelInfo> getLevelShims() {
    ImmutableList<Level2> levels = building.levels;
    List<LevelInfo> shims = new ArrayList<>(levels.size());

    for (Level2 level : levels) {
      // A new shim is made for every level on each call, so repeated calls return distinct wrapper
      // objects.
      shims.add(ShimFactory.createShim(level));
    }

    return ImmutableList.copyOf(shims);
  }

  @Override
  public Object getKey() {
    return building.buildingId;
  }
}
