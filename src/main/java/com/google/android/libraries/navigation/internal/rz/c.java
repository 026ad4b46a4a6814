/*
 * Common view of the objects ClickablePoi.a returns: a() gives a position of type z, and b() gives
 * the feature source wrapped by as.
 */
package com.google.android.libraries.navigation.internal.rz;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.as;

public interface c {
  z a();
  as<com.google.android.libraries.navigation.internal.na.d> b();
}
