/*
 * Carries a new map type to type callbacks. The field is public and not final, so holders can
 * replace it, and toString shows it under the key "type".
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.simplification.r;

/** Signals that the map type has been changed. */
public final class MapTypeChange {
  public r type;

  @Override
  public final String toString() {
    return al.a(this).a("type", type).toString();
  }

  public MapTypeChange(r type) {
    this.type = type;
  }
}
