/*
 * Gathers Android color resource identifiers from the generated R.color class under shorter
 * camel-case names. Each field name is its resource name with the "mod_" prefix dropped and
 * underscores folded into camel case. The fields hold resource IDs, not ARGB color values. A
 * caller must resolve an ID through the Android resource system, for example Resources.getColor or
 * ContextCompat.getColor, before drawing with it. Both kinds of value are plain ints, so passing a
 * field straight to an API that expects a color compiles but paints the wrong color.
 */
package com.google.android.libraries.navigation.internal.colors;

import com.google.android.libraries.navigation.R;

/**
 * Declares no constructor, so Java gives it a public no-argument one, though every member is
 * static.
 */
public final class MapColors {
  /**
   * The names here carry their resource suffixes unchanged. To add an entry, declare the color in
   * the resources first, or the R.color reference will not compile.
   */
  public static final int blue200Alpha10 = R.color.mod_blue200_alpha10;
  public static final int blue300Alpha10 = R.color.mod_blue300_alpha10;
  public static final int blue700Alpha12 = R.color.mod_blue700_alpha12;
  /**
   * A single name maps to one resource ID. Any day or night variation is chosen by the resource
   * system when the ID is resolved, not by this class.
   */
  public static final int daynightWhite = R.color.mod_daynight_white;
  /**
   * The google-prefixed fields are ordered alphabetically by name, so a numeric shade such as 50
   * sorts after 300 in the grey group.
   */
  public static final int googleBlack = R.color.mod_google_black;
  public static final int googleBlue300 = R.color.mod_google_blue300;
  public static final int googleBlue400 = R.color.mod_google_blue400;
  public static final int googleBlue500 = R.color.mod_google_blue500;
  public static final int googleBlue600 = R.color.mod_google_blue600;
  public static final int googleBlue700 = R.color.mod_google_blue700;
  public static final int googleDarkRed600 = R.color.mod_google_dark_red600;
  public static final int googleDarkRed700 = R.color.mod_google_dark_red700;
  public static final int googleGreen300 = R.color.mod_google_green300;
  public static final int googleGreen50 = R.color.mod_google_green50;
  public static final int googleGreen600 = R.color.mod_google_green600;
  public static final int googleGreen700 = R.color.mod_google_green700;
  public static final int googleGreen800 = R.color.mod_google_green800;
  public static final int googleGreen900 = R.color.mod_google_green900;
  public static final int googleGrey100 = R.color.mod_google_grey100;
  public static final int googleGrey200 = R.color.mod_google_grey200;
  public static final int googleGrey300 = R.color.mod_google_grey300;
  public static final int googleGrey50 = R.color.mod_google_grey50;
  public static final int googleGrey500 = R.color.mod_google_grey500;
  public static final int googleGrey600 = R.color.mod_google_grey600;
  public static final int googleGrey700 = R.color.mod_google_grey700;
  public static final int googleGrey800 = R.color.mod_google_grey800;
  public static final int googleGrey900 = R.color.mod_google_grey900;
  public static final int googlePink200 = R.color.mod_google_pink200;
  public static final int googlePink700 = R.color.mod_google_pink700;
  public static final int googleRed200 = R.color.mod_google_red200;
  public static final int googleRed300 = R.color.mod_google_red300;
  public static final int googleRed400 = R.color.mod_google_red400;
  public static final int googleRed500 = R.color.mod_google_red500;
  public static final int googleRed600 = R.color.mod_google_red600;
  public static final int googleTransparent = R.color.mod_google_transparent;
  public static final int googleWhite = R.color.mod_google_white;
  /**
   * Fields below keep the resource's own base name without the "google" part.
   */
  public static final int grey200Alpha10 = R.color.mod_grey200_alpha10;
  public static final int grey200Alpha12 = R.color.mod_grey200_alpha12;
  public static final int grey200Alpha30 = R.color.mod_grey200_alpha30;
  public static final int grey200Alpha38 = R.color.mod_grey200_alpha38;
  public static final int grey50Alpha10 = R.color.mod_grey50_alpha10;
  public static final int grey650 = R.color.mod_grey650;
  public static final int grey650Alpha40 = R.color.mod_grey650_alpha40;
  public static final int grey800Alpha10 = R.color.mod_grey800_alpha10;
  public static final int grey800Alpha38 = R.color.mod_grey800_alpha38;
  public static final int grey900Alpha14 = R.color.mod_grey900_alpha14;
  /**
   * These two fields differ from grey900 only in their resource suffix. The class itself does no
   * blending or math.
   */
  public static final int grey900WithElevation1 = R.color.mod_grey900_with_elevation_1;
  public static final int grey900WithElevation2 = R.color.mod_grey900_with_elevation_2;
  public static final int grey950 = R.color.mod_grey950;
  /**
   * The night-prefixed fields are separate resource IDs. Nothing here links them to the unprefixed
   * fields of the same shade.
   */
  public static final int nightBlackAlpha20 = R.color.mod_night_black_alpha20;
  public static final int nightGreen50 = R.color.mod_night_green50;
  public static final int nightGrey100 = R.color.mod_night_grey100;
  public static final int nightGrey50 = R.color.mod_night_grey50;
  public static final int whiteAlpha10 = R.color.mod_white_alpha10;
}
