package com.google.android.libraries.navigation.internal.ut;

/**
 * Turn shape of a lane option; UNKNOWN is the LaneOption.builder() default.
 */
public enum TurnShape {
  UNKNOWN,
  STRAIGHT,
  STRAIGHT_TALL,
  SLIGHT,
  SLIGHT_TALL,
  NORMAL,
  NORMAL_SHORT,
  SHARP,
  SHARP_SHORT,
  UTURN,
  UTURN_SHORT,
  STUB
}
