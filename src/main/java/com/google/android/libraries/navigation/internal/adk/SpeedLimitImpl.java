/*
 * Holds a speed unit and an optional float, rejects nulls in the constructor, and defines
 * equality, hash and text from both fields in unit-then-limit order.
 */
package com.google.android.libraries.navigation.internal.adk;

import com.google.android.libraries.navigation.internal.roadrules.SpeedUnit;

import java.util.Optional;

/** Value implementation of {@link SpeedLimit}. */
final class SpeedLimitImpl extends SpeedLimit {

  private final SpeedUnit speedUnit;
  private final Optional<Float> speedLimit;

  SpeedLimitImpl(SpeedUnit speedUnit, Optional<Float> speedLimit) {
    if (speedUnit == null) {
      throw new NullPointerException("Null speedUnit");
    }
    this.speedUnit = speedUnit;
    if (speedLimit == null) {
      throw new NullPointerException("Null speedLimit");
    }
    this.speedLimit = speedLimit;
  }

  @Override
  public SpeedUnit speedUnit() {
    return speedUnit;
  }

  @Override
  public Optional<Float> speedLimit() {
    return speedLimit;
  }

  @Override
  public String toString() {
    return "SpeedLimit{" + "speedUnit=" + speedUnit + ", " + "speedLimit=" + speedLimit + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpeedLimit) {
      SpeedLimit that = (SpeedLimit) o;
      // Optional compares the boxed Floats with Float.equals, so two NaN limits are equal while
      // 0.0f and -0.0f are not.
      return this.speedUnit.equals(that.speedUnit()) && this.speedLimit.equals(that.speedLimit());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= speedUnit.hashCode();
    h$ *= 1000003;
    // The running value is multiplied by 1000003 before each field's hash is XOR-ed in, following
    // the same field order that equals uses.
    h$ ^= speedLimit.hashCode();
    return h$;
  }
}
