/*
 * Holds the R.dimen id for the blue dot's desired width under a shorter name.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.R;

/**
 * Blue Dot dimensions.
 */
public final class BlueDotDimens {
  public static final int blueDotDesiredWidthDp = R.dimen.mylocation_blue_dot_desired_width_dp;
}
