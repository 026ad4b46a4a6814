/*
 * Subclass of d whose constructor forwards the name, location and feature source to d.
 */
package com.google.android.libraries.navigation.internal.rz;

import com.google.android.libraries.geo.mapcore.api.model.z;

public class b extends d {
  public b(String name, z location,
      String iconUrl, String categoryIconPath1x, String str,
      com.google.android.libraries.navigation.internal.na.d featureSource) {
    super(name, location, featureSource);
  }
}
