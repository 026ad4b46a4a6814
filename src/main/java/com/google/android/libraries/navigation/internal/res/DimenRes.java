/*
 * Copies five generated dimension IDs from the library's R class into public constants, each named
 * as the upper-case form of its resource name. The values are IDs rather than sizes, so a
 * Resources lookup such as getDimensionPixelSize is needed to get a pixel value.
 */
package com.google.android.libraries.navigation.internal.res;

import com.google.android.libraries.navigation.R;

/**
 * Provides snippets for dimension resources.
 */
public final class DimenRes {

  public static final int NAV_COMPASS_END_PADDING = R.dimen.nav_compass_end_padding;
  public static final int NAVIGATION_HEADER_HEIGHT_LAND = R.dimen.navigation_header_height_land;
  public static final int NAVIGATION_HEADER_HEIGHT_PORT = R.dimen.navigation_header_height_port;
  public static final int NAVIGATION_HEADER_WITH_GRIPPY_HEIGHT_LAND =
      R.dimen.navigation_header_with_grippy_height_land;
  public static final int NAVIGATION_HEADER_WITH_GRIPPY_HEIGHT_PORT =
      R.dimen.navigation_header_with_grippy_height_port;
}
