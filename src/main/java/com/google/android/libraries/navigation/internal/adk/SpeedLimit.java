/*
 * Describes a speed limit as a unit plus an optional float and converts it to a RestrictionType
 * message. The factories build SpeedLimitImpl values. toProto always stores speedUnit().a() as the
 * unit, and sets a nested ao message as limit only when the float is present. RestrictionType's
 * unit and limit fields are the ones filled here.
 */
package com.google.android.libraries.navigation.internal.adk;

import com.google.android.libraries.navigation.internal.roadrules.RestrictionType;
import com.google.android.libraries.navigation.internal.roadrules.SpeedUnit;
import com.google.android.libraries.navigation.internal.ahb.ao;
import com.google.android.libraries.navigation.internal.ahb.ar;

import java.util.Optional;

/**
 * An immutable class representing information about speed limits.
 */
public abstract class SpeedLimit {

  public static SpeedLimit of(SpeedUnit speedUnit, float speedLimit) {
    // Float.valueOf boxes the value as given, so a NaN or negative input is kept; nothing on this
    // path checks the range.
    return create(speedUnit, Optional.of(Float.valueOf(speedLimit)));
  }

  private static SpeedLimit create(SpeedUnit speedUnit, Optional<Float> speedLimit) {
    return new SpeedLimitImpl(speedUnit, speedLimit);
  }

  /** Returns an object representing an unknown speed limit. */
  public static SpeedLimit unknown() {
    // The unknown value still has a present speed limit, positive infinity, so toProto writes a
    // limit holding infinity next to the SPEED_UNIT_UNKNOWN unit.
    return new SpeedLimitImpl(SpeedUnit.SPEED_UNIT_UNKNOWN, Optional.of(Float.POSITIVE_INFINITY));
  }

  /** Returns the unit in which the speed limit is measured. */
  public abstract SpeedUnit speedUnit();

  /** Returns the speed limit, if present. */
  public abstract Optional<Float> speedLimit();

  /** Returns the corresponding RestrictionType proto. */
  public final RestrictionType toProto() {
    RestrictionType.RestrictionTypeBuilder restrictionTypeBuilder =
        (RestrictionType.RestrictionTypeBuilder) RestrictionType.DEFAULT_INSTANCE.q();
    SpeedUnit _enum = speedUnit();
    if (!restrictionTypeBuilder.b_4.B()) {
      restrictionTypeBuilder.r();
    }
    ((RestrictionType) restrictionTypeBuilder.b_4).unit = _enum.a();
    if (speedLimit().isPresent()) {
      ao.a_2 speedLimitBuilder = (ao.a_2) ao.a.q();
      float limit = speedLimit().get().floatValue();
      if (!speedLimitBuilder.b_4.B()) {
        speedLimitBuilder.r();
      }
      ((ao) speedLimitBuilder.b_4).b = limit;
      if (!restrictionTypeBuilder.b_4.B()) {
        restrictionTypeBuilder.r();
      }
      RestrictionType restrictionType = (RestrictionType) restrictionTypeBuilder.b_4;
      ao speedLimit = (ao) ((ar) speedLimitBuilder.p());
      speedLimit.getClass();
      restrictionType.limit = speedLimit;
    }
    return (RestrictionType) ((ar) restrictionTypeBuilder.p());
  }
}
