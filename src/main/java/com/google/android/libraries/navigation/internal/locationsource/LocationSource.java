/*
 * Supplies a LevelId snapshot, an Android Location, and a Distance resolved from a long start time
 * through a DistanceConverter that the caller chooses.
 */
package com.google.android.libraries.navigation.internal.locationsource;

import android.location.Location;

import com.google.android.libraries.geo.mapcore.api.model.Distance;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;

public interface LocationSource {
  LevelId getSnapshot();

  Distance resolve(long startTime, DistanceConverter converter);

  Location getLocation();
}
