package com.google.android.libraries.navigation.internal.ut;

/**
 * Side of a lane option; SIDE_UNSPECIFIED is the LaneOption.builder() default.
 */
public enum LaneSide {
  SIDE_UNSPECIFIED,
  SIDE_LEFT,
  SIDE_RIGHT
}
