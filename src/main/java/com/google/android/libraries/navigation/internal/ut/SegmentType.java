package com.google.android.libraries.navigation.internal.ut;

/**
 * Kind of a Segment, passed to Segment.builder; e.g. ROAD_BADGE or EXIT_NUMBER.
 */
public enum SegmentType {
  TEXTUAL,
  ROAD_BADGE,
  EXIT_NUMBER,
  DISTANCE,
  MANEUVER,
  PREPOSITION,
  PREPOSITION_DELIMITER,
  DELIMITER
}
