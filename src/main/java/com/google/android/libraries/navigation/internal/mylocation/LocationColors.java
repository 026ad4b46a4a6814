/*
 * Gathers R.color ids for location drawing under shorter field names. Each field holds a resource
 * id, not a color value, so callers still have to resolve it through Android Resources.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.R;

/**
 * Location colors.
 */
public final class LocationColors {
  /**
   * The accuracy fill and line colors come in an incognito pair and a new pair.
   */
  public static final int incognitoLocationAccuracyFill = R.color.incognito_location_accuracy_fill;
  public static final int incognitoLocationAccuracyLine = R.color.incognito_location_accuracy_line;
  public static final int newLocationAccuracyFill = R.color.new_location_accuracy_fill;
  public static final int newLocationAccuracyLine = R.color.new_location_accuracy_line;
  public static final int googBlue800 = R.color.quantum_googblue800;
  public static final int grey600 = R.color.quantum_grey600;
  public static final int grey700 = R.color.quantum_grey700;
  public static final int greyWhite1000 = R.color.quantum_greywhite1000;
}
