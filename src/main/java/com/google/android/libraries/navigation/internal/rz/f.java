/*
 * Pairs a wt.c value with a position and a feature source, taking its name from the value's q().
 * The factory returns null when the response's w, or n.a when w is null, has an empty e list.
 * Otherwise it fills a fresh z by calling cameraPreviewPoint.a with 0.5f and uses that z as the
 * position.
 */
package com.google.android.libraries.navigation.internal.rz;

import com.google.android.libraries.geo.mapcore.api.model.ae;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.guidance2.ax;
import com.google.android.libraries.navigation.internal.guidance2.n;

public final class f extends d {
  public final com.google.android.libraries.navigation.internal.wt.c a;

  public static f a(ax response,
      ae cameraPreviewPoint, as<com.google.android.libraries.navigation.internal.na.d> featureSource) {
    if ((response.w == null
        ? n.a
        : response.w).e.size() == 0) {
      return null;
    }
    z location = new z();
    cameraPreviewPoint.a(0.5f, location);
    return new f(location, com.google.android.libraries.navigation.internal.wt.c.a(response),
        featureSource.b());
  }

  public f(z position, com.google.android.libraries.navigation.internal.wt.c details,
      com.google.android.libraries.navigation.internal.na.d featureSource) {
    super(details.q(), position, featureSource);
    this.a = details;
  }
}
