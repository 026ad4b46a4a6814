/*
 * Lists object kinds with fixed int numbers that do not follow declaration order. The kinds are
 * exposed through a(), which refuses UNRECOGNIZED, and through a toString that prints class,
 * identity hash, number and name.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.az;

/**
 * Types of objects.
 */
 public enum ObjectType implements az {
  UNKNOWN_OBJECT_TYPE(0),
  PHYSICAL_OBJECT_TYPE(1),
  VEHICLE_OBJECT_TYPE(257),
  LOCAL_FRAME_OBJECT_TYPE(258),
  SEGMENT_OBJECT_TYPE(259),
  SIGN_ELEMENT_OBJECT_TYPE(261),
  WEATHER_STATE_OBJECT_TYPE(262),
  FLOW_LANE_OBJECT_TYPE(4161),
  FLOW_CONNECTOR_OBJECT_TYPE(4162),
  PHYSICAL_LANE_MARKER_OBJECT_TYPE(4163),
  /**
   * Numbers are not sorted by position: this constant has ordinal 10 but number 263, so code must
   * use a(), not ordinal(), to get its number.
   */
  MONITORED_ZONE_OBJECT_TYPE(263),
  MONITORING_SENSOR_OBJECT_TYPE(264),
  SPATIAL_BUCKET_OBJECT_TYPE(514),
  PREDICTED_ROUTE_TREE_OBJECT_TYPE(516),
  LINEAR_ELEMENT_DECISION_TREE_BRANCH_OBJECT_TYPE(517),
  NAVIGATION_ROUTE_OBJECT_TYPE(513),
  NAVIGATION_ROUTE_NODE_OBJECT_TYPE(8209),
  UNCERTAINTY_RELATION_OBJECT_TYPE(515),
  SENSOR_IMAGE_OBJECT_TYPE(519),
  /**
   * Its -1 is only stored; a() throws instead of returning it.
   */
  UNRECOGNIZED(-1);

  private final int number;

  @Override // com.google.android.libraries.navigation.internal.ahb.az
  public final int a() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    } else {
      return this.number;
    }
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("<");
    sb.append(getClass().getName());
    sb.append('@');
    sb.append(Integer.toHexString(System.identityHashCode(this)));
    // Guarded because a() throws for UNRECOGNIZED.
    if (this != UNRECOGNIZED) {
      sb.append(" number=");
      sb.append(a());
    }
    sb.append(" name=");
    sb.append(name());
    sb.append('>');
    return sb.toString();
  }

  ObjectType(int value) {
    this.number = value;
  }
}
