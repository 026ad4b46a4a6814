/*
 * Serializable base for the c implementations here, holding a name, a location and a feature
 * source, each set once in the constructor. b() wraps the source through as.b on every call
 * instead of keeping the wrapper.
 */
package com.google.android.libraries.navigation.internal.rz;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.as;

import java.io.Serializable;

public class d implements c, Serializable {
  public final String d_3;
  private final z a;
  private final com.google.android.libraries.navigation.internal.na.d b_4;

  @Override
  public final z a() {
    return a;
  }

  @Override
  public final as<com.google.android.libraries.navigation.internal.na.d> b() {
    return as.b(b_4);
  }

  public d(String name, z location, com.google.android.libraries.navigation.internal.na.d featureInfo) {
    this.d_3 = name;
    this.a = location;
    this.b_4 = featureInfo;
  }
}
