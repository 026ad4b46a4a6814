/*
 * Enumerates 27 numbered location flags, 0 through 26, each carrying its number in value, which
 * a() returns. toString renders the class name, the identity hash in hex, the number and the
 * constant name inside angle brackets. Every number here equals the constant's declaration
 * position, but a() reads value, so the numbers stay fixed if constants are reordered.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.az;

public enum LocationFlag implements az {
  UNKNOWN_LOCATION_RESULT_COUNTER(0),
  ON_ROAD(1),
  OFF_ROAD(2),
  IN_TUNNEL(3),
  BEACON_ASSISTED_IN_LOCATION(4),
  MAP_NEEDED(5),
  MAP_NOT_SUPPLIED_INITIAL(6),
  MAP_NOT_SUPPLIED_SUBSEQUENT(7),
  GPS_TIMEOUT(8),
  NOT_USING_PREFERRED_TILE_VERSION(9),
  USING_FALLBACK_TILE_VERSION(10),
  USED_NEW_CROSS_VERSION_CONNECTIONS(11),
  MAP_VERSUS_BAROMETER_DISCREPANCY(12),
  LAGGY_OBSERVATION_DISCARDED(13),
  OBSERVATION_LAG_CAUSED_RESET(14),
  NONMONOTONIC_UPDATE_TIMES(15),
  WOKE_FROM_SLEEP(16),
  POTENTIALLY_MOCKED_LOCATION(17),
  CAR_INCLINATION_ASSISTED_IN_LOCATION(18),
  ON_PATCHED_SEGMENT(19),
  CAR_FORWARD_PATH_CONTINUED(20),
  CAR_FORWARD_PATH_JUMPED(21),
  CONFIRMATION_BIAS_DROPPED_OBSERVATION(22),
  DROPPED_SNAPTILE_RECOVERED(23),
  ONLINE_TILES_NEEDED_BUT_MISSING(24),
  TILES_LOADED_PREFERRED(25),
  TILES_LOADED_NON_PREFERRED(26);

  @Override
  public final int a() {
    return value;
  }

  @Override
  public final String toString() {
    // For IN_TUNNEL the result ends in "number=3 name=IN_TUNNEL>"; the hash part varies per object
    // and run.
    StringBuilder str = new StringBuilder("<");
    Class<?> cls = this.getClass();
    str.append(cls.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
    str.append(" number=").append(value);
    return str.append(" name=").append(name()).append('>').toString();
  }

  public final int value;

  private LocationFlag(int value) {
    this.value = value;
  }
}
