/*
 * Grows a latitude/longitude box over accepted journey batches and keeps that box and a journey
 * count in SharedPreferences, so a new instance resumes from the stored state. Once the count
 * reaches maxJourneys (25 through the public constructor), it calls callback.a() and removes the
 * stored state so counting starts again. Coordinates are stored as floats but kept as doubles in
 * memory until the next reload.
 */
package com.google.android.libraries.geo.navcore.offline;

import android.content.SharedPreferences;

import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.navigation.internal.navigation.r;
import com.google.android.libraries.navigation.internal.vb.d;
import com.google.android.libraries.navigation.internal.vb.k;
import com.google.android.libraries.navigation.internal.vb.l;

import java.util.Iterator;

public final class OfflineBoundsTracker implements OfflineDataListener {

  private final SharedPreferences prefs;

  private final r callback;
  private final int maxJourneys;
  private int journeyCount;
  private com.google.android.libraries.geo.mapcore.api.model.r bounds;

  public OfflineBoundsTracker(r callback, SharedPreferences prefs) {
    // The given callback is passed on; with a null callback no journeys are tracked.
    this(callback, prefs, 25);
  }

  private OfflineBoundsTracker(r callback, SharedPreferences prefs, int maxJourneys) {
    this.callback = callback;
    this.prefs = prefs;
    this.maxJourneys = maxJourneys;

    // Only the east key decides whether stored state is loaded; any other missing key falls back
    // to its default (0 for the count).
    if (prefs.contains("navsdk_offline_bounds_east_key")) {
      journeyCount = prefs.getInt("navsdk_offline_bounds_num_journeys_key", 0);

      float east = prefs.getFloat("navsdk_offline_bounds_east_key", 9.99E12f);
      float west = prefs.getFloat("navsdk_offline_bounds_west_key", 9.99E12f);
      float south = prefs.getFloat("navsdk_offline_bounds_south_key", 9.99E12f);
      float north = prefs.getFloat("navsdk_offline_bounds_north_key", 9.99E12f);
      // The first corner is (south, west) and the second is (north, east), the same layout
      // saveBounds writes.
      this.bounds = new com.google.android.libraries.geo.mapcore.api.model.r(new s(south, west), new s(north, east));
    } else {
      this.bounds = null;
    }
  }

  private void clearBounds() {
    this.bounds = null;
    this.journeyCount = 0;
    // commit() writes synchronously, and its boolean result is ignored.
    this.prefs
        .edit()
        .remove("navsdk_offline_bounds_num_journeys_key")
        .remove("navsdk_offline_bounds_west_key")
        .remove("navsdk_offline_bounds_east_key")
        .remove("navsdk_offline_bounds_south_key")
        .remove("navsdk_offline_bounds_north_key")
        .commit();
  }

  @Override
  public void onJourneyBatch(d routeData) {
    // An instance built with a null callback ignores every batch.
    if (this.callback == null) {
      return;
    }

    // Sums b across every group in routeData.e() to size the batch.
    int totalPoints = 0;
    Iterator<l> groupIterator = routeData.e().iterator();
    while (groupIterator.hasNext()) {
      l routePointGroup = groupIterator.next();
      totalPoints += routePointGroup.b;
    }

    // A batch is used only when routeData.d() is non-empty and the summed count is under 48000;
    // for example, groups of 30000 and 20000 total 50000, so the batch is skipped and journeyCount
    // is unchanged.
    if (!routeData.d().isEmpty() && totalPoints < 48000) {
      double south;
      double west;
      double north;
      double east;
      // With no stored box, each starting extreme is beaten by the first real coordinate, so the
      // first point sets all four sides.
      if (this.bounds == null) {
        south = 9.989999558656E12D;
        north = -9.989999558656E12D;
        west = 9.989999558656E12D;
        east = -9.989999558656E12D;
      } else {
        // Field a of each corner is compared with north/south and field b with east/west.
        north = this.bounds.b.a;
        south = this.bounds.a.a;
        east = this.bounds.b.b;
        west = this.bounds.a.b;
      }

      boolean isFirst = true;
      Iterator<k> segmentIterator = routeData.d().iterator();

      // The body always ends in return, so it runs once per call.
      while (true) {
        while (segmentIterator.hasNext()) {
          k segment = segmentIterator.next();
          s point;
          // Only the first segment contributes its point at index 0; every segment contributes
          // segment.a(). Example with no stored box: a first point (10, 20) and a() point (12, 18)
          // give north 12, south 10, east 20, west 18.
          if (isFirst) {
            point = segment.b.get(0);
            if (point.a > north) {
              north = point.a;
            }

            if (point.a < south) {
              south = point.a;
            }

            if (point.b > east) {
              east = point.b;
            }

            if (point.b < west) {
              west = point.b;
            }

            isFirst = false;
          }

          point = segment.a();
          if (point.a > north) {
            north = point.a;
          }

          if (point.a < south) {
            south = point.a;
          }

          if (point.b > east) {
            east = point.b;
          }

          if (point.b < west) {
            west = point.b;
          }
        }

        // The count is incremented before saving so the stored count includes this batch.
        ++this.journeyCount;
        this.bounds = this.saveBounds(south, west, north, east);
        // callback.a() runs before clearBounds, so the full box is still held in memory when it
        // fires; afterward both memory and preferences are reset.
        if (this.journeyCount >= this.maxJourneys) {
          this.callback.a();
          this.clearBounds();
        }

        return;
      }
    }
  }

  /**
   * Parameters are in (south, west, north, east) order, matching the call in onJourneyBatch.
   */
  private com.google.android.libraries.geo.mapcore.api.model.r saveBounds(double minLatitude, double minLongitude, double maxLatitude, double maxLongitude) {
    com.google.android.libraries.geo.mapcore.api.model.r geoBounds = new com.google.android.libraries.geo.mapcore.api.model.r(
        new s(minLatitude, minLongitude), new s(maxLatitude, maxLongitude));
    // Values are narrowed to float for storage, while the returned box keeps the full double
    // values.
    this.prefs
        .edit()
        .putInt("navsdk_offline_bounds_num_journeys_key", this.journeyCount)
        .putFloat("navsdk_offline_bounds_west_key", (float) minLongitude)
        .putFloat("navsdk_offline_bounds_east_key", (float) maxLongitude)
        .putFloat("navsdk_offline_bounds_south_key", (float) minLatitude)
        .putFloat("navsdk_offline_bounds_north_key", (float) maxLatitude)
        .commit();
    return geoBounds;
  }
}
