/*
 * Mirrors seven generated style IDs as constants; unlike most sibling classes the R.style names
 * are CamelCase, so each constant is the upper-snake form of its style name. The IDs are applied
 * through calls such as TextView.setTextAppearance.
 */
package com.google.android.libraries.navigation.internal.res;

import com.google.android.libraries.navigation.R;

/**
 * Provides snippets for view style resources.
 */
public final class StyleRes {

  public static final int NAV_BOLD_TEXT_APPEARANCE = R.style.NavBoldTextAppearance;
  public static final int NAV_QU_BODY1_TEXT_APPEARANCE = R.style.NavQuBody1TextAppearance;
  public static final int NAV_QU_SUBHEAD2_TEXT_APPEARANCE = R.style.NavQuSubhead2TextAppearance;
  public static final int NAV_QU_SUBHEAD_TEXT_APPEARANCE = R.style.NavQuSubheadTextAppearance;
  public static final int NAV_QU_TITLE2_TEXT_APPEARANCE = R.style.NavQuTitle2TextAppearance;
  public static final int NAV_QU_TITLE_TEXT_APPEARANCE = R.style.NavQuTitleTextAppearance;
  public static final int NAV_SPEEDOMETER_TEXT_APPEARANCE = R.style.NavSpeedometerTextAppearance;
}
