/*
 * Mirrors twenty generated plurals IDs whose constant names match their R.plurals names exactly,
 * unlike most sibling classes. They form four phrase families, each in feet, kilometers, meters,
 * miles and yards, so a caller picks one constant by phrase and unit. They are resolved with
 * Resources.getQuantityString(id, quantity, formatArgs): the quantity only selects the locale's
 * plural form and must also be passed as a format argument to appear in the text, so
 * getQuantityString(DA_SPEECH_IN_X_METERS, 1, 1) and getQuantityString(DA_SPEECH_IN_X_METERS, 5,
 * 5) can select different forms.
 */
package com.google.android.libraries.navigation.internal.res;

import com.google.android.libraries.navigation.R;

/**
 * Provides snippets for plurals resources.
 */
public final class PluralsRes {

  public static final int DA_SPEECH_CONTINUE_FOR_X_FEET = R.plurals.DA_SPEECH_CONTINUE_FOR_X_FEET;
  public static final int DA_SPEECH_CONTINUE_FOR_X_KILOMETERS =
      R.plurals.DA_SPEECH_CONTINUE_FOR_X_KILOMETERS;
  public static final int DA_SPEECH_CONTINUE_FOR_X_METERS = R.plurals.DA_SPEECH_CONTINUE_FOR_X_METERS;
  public static final int DA_SPEECH_CONTINUE_FOR_X_MILES = R.plurals.DA_SPEECH_CONTINUE_FOR_X_MILES;
  public static final int DA_SPEECH_CONTINUE_FOR_X_YARDS = R.plurals.DA_SPEECH_CONTINUE_FOR_X_YARDS;
  public static final int DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_FEET =
      R.plurals.DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_FEET;
  public static final int DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_KILOMETERS =
      R.plurals.DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_KILOMETERS;
  public static final int DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_METERS =
      R.plurals.DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_METERS;
  public static final int DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_MILES =
      R.plurals.DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_MILES;
  public static final int DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_YARDS =
      R.plurals.DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_YARDS;
  /**
   * Unit choice belongs to the caller, since nothing here converts between metric and imperial
   * units.
   */
  public static final int DA_SPEECH_IN_X_FEET = R.plurals.DA_SPEECH_IN_X_FEET;
  public static final int DA_SPEECH_IN_X_KILOMETERS = R.plurals.DA_SPEECH_IN_X_KILOMETERS;
  public static final int DA_SPEECH_IN_X_METERS = R.plurals.DA_SPEECH_IN_X_METERS;
  public static final int DA_SPEECH_IN_X_MILES = R.plurals.DA_SPEECH_IN_X_MILES;
  public static final int DA_SPEECH_IN_X_YARDS = R.plurals.DA_SPEECH_IN_X_YARDS;
  public static final int DA_YOUR_DESTINATION_IS_X_FEET_AHEAD =
      R.plurals.DA_YOUR_DESTINATION_IS_X_FEET_AHEAD;
  public static final int DA_YOUR_DESTINATION_IS_X_KILOMETERS_AHEAD =
      R.plurals.DA_YOUR_DESTINATION_IS_X_KILOMETERS_AHEAD;
  public static final int DA_YOUR_DESTINATION_IS_X_METERS_AHEAD =
      R.plurals.DA_YOUR_DESTINATION_IS_X_METERS_AHEAD;
  public static final int DA_YOUR_DESTINATION_IS_X_MILES_AHEAD =
      R.plurals.DA_YOUR_DESTINATION_IS_X_MILES_AHEAD;
  public static final int DA_YOUR_DESTINATION_IS_X_YARDS_AHEAD =
      R.plurals.DA_YOUR_DESTINATION_IS_X_YARDS_AHEAD;
}
