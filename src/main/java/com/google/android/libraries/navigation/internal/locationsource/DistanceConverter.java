/*
 * Turns one double into a Distance through a single method, so a lambda can implement it.
 */
package com.google.android.libraries.navigation.internal.locationsource;

import com.google.android.libraries.geo.mapcore.api.model.Distance;

public interface DistanceConverter {
  Distance convert(double grid);
}
