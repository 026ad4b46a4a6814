/*
 * Picks a display string for a waypoint from a station match result. getLabel first resolves an
 * entity type through resolveEntityType; three ordinals map to fixed resource strings. For the
 * rest it tries place names, then a timing label and the result's name, and ends with a
 * dropped-pin string when nothing usable is found. checkWaypointCount is a separate count check
 * that returns its argument.
 */
package com.google.android.libraries.navigation.internal.directions;

import android.content.Context;

import com.google.android.apps.gmm.personalplaces.resources.R;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.guidance2.Location2;
import com.google.android.libraries.navigation.internal.guidance2.PlaceNames;
import com.google.android.libraries.navigation.internal.guidance2.RouteTimeProto;
import com.google.android.libraries.navigation.internal.guidance2.StationMatchResult;
import com.google.android.libraries.navigation.internal.resources.StringIds;

/**
 * Provides labels for waypoints.
 */
public final class WaypointLabels {

  /**
   * Checks that a route has at least two waypoints.
   *
   * @param n the number of waypoints in a current route.
   * @return the given number of waypoints.
   */
  public static int checkWaypointCount(int n) {
    // The condition and count go to av.a with a formatted message; n comes back unchanged, so the
    // call can wrap an expression.
    av.a(n >= 2, "Need at least 2 waypoints, but actually %s", n);
    return n;
  }

  private static RouteTimeProto.EntityType resolveEntityType(StationMatchResult result) {
    boolean hasEntityType = false;
    Location2 station = result.station == null ? Location2.DEFAULT_INSTANCE : result.station;
    // The entity type is read only when bit 0x200 of the timing's presenceBits is set; a null
    // station or timing is read as its default instance.
    if (((station.timing == null ? RouteTimeProto.DEFAULT_INSTANCE : station.timing).presenceBits
            & 0x200)
        != 0) {
      hasEntityType = true;
    }
    if (hasEntityType) {
      Location2 location = result.station == null ? Location2.DEFAULT_INSTANCE : result.station;
      RouteTimeProto.EntityType entityType =
          RouteTimeProto.EntityType.forNumber(
              (location.timing == null ? RouteTimeProto.DEFAULT_INSTANCE : location.timing)
                  .entityType);
      // A null from forNumber falls back to ENTITY_TYPE_DEFAULT, as does the case where the type
      // is not set.
      return entityType == null ? RouteTimeProto.EntityType.ENTITY_TYPE_DEFAULT : entityType;
    }
    return RouteTimeProto.EntityType.ENTITY_TYPE_DEFAULT;
  }

  /**
   * Returns the best label for the given waypoint.
   */
  public static String getLabel(Context context, StationMatchResult result) {
    av.a(result);
    // The switch is on ordinal, so reordering the enum's constants changes which label each type
    // gets.
    switch (resolveEntityType(result).ordinal()) {
      case 0:
        return context.getString(StringIds.DEFAULT_ENTITY_LABEL);
      case 1:
        return context.getString(R.string.HOME_LOCATION);
      case 2:
        return context.getString(R.string.WORK_LOCATION);
      default:
        Location2 route = result.station != null ? result.station : Location2.DEFAULT_INSTANCE;
        // With bit 2 of presenceBits set, only place names are tried: the title when bit 1 of
        // bitField is set, else the first name; with neither, the timing label and name are
        // skipped and the dropped-pin string is returned.
        if ((2 & route.presenceBits) != 0) {
          PlaceNames placeNames =
              route.placeNames == null ? PlaceNames.DEFAULT_INSTANCE : route.placeNames;
          if ((1 & placeNames.bitField) != 0) {
            return placeNames.title;
          } else if (placeNames.names.size() > 0) {
            return placeNames.names.get(0);
          }
        } else {
          Location2 station =
              result.station == null ? Location2.DEFAULT_INSTANCE : result.station;
          // Without place names, a non-empty timing label comes first, then a non-empty
          // result.name when bit 8 of presenceBits is set.
          if (((station.timing == null ? RouteTimeProto.DEFAULT_INSTANCE : station.timing)
                  .presenceBits & 1) != 0) {
            station = result.station == null ? Location2.DEFAULT_INSTANCE : result.station;
            if (!(station.timing == null ? RouteTimeProto.DEFAULT_INSTANCE : station.timing)
                .label.isEmpty()) {
              station = result.station == null ? Location2.DEFAULT_INSTANCE : result.station;
              return (station.timing == null ? RouteTimeProto.DEFAULT_INSTANCE : station.timing)
                  .label;
            }
          }
          boolean hasName = false;
          if ((result.presenceBits & 8) != 0) {
            hasName = true;
          }
          if (hasName) {
            if (!result.name.isEmpty()) {
              return result.name;
            }
          }
        }
        return context.getString(StringIds.DROPPED_PIN);
    }
  }
}
