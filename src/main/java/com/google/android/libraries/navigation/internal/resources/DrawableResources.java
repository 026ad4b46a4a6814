/*
 * Collects two R.drawable ids as named int constants, which other code passes to Android drawable
 * lookups instead of naming R directly.
 */
package com.google.android.libraries.navigation.internal.resources;

import com.google.android.libraries.navigation.R;

/** Ids to R.drawable resources. */
public final class DrawableResources {
  public static final int refreshIcon = R.drawable.quantum_ic_refresh_white_24;
  public static final int waypointBlank = R.drawable.waypoint_blank;
}
