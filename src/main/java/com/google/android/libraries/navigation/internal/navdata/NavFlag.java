/*
 * Immutable holder of one boolean set at construction, usable wherever a MarkerInterface is
 * expected.
 */
package com.google.android.libraries.navigation.internal.navdata;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

public class NavFlag implements MarkerInterface {

  public final boolean enabled;

  public NavFlag(boolean enabled) {
    this.enabled = enabled;
  }
}
