/*
 * Gathers Navigation SDK string resource ids under short constant names covering company name,
 * terms, privacy, legal, error and welcome text.
 */
package com.google.android.libraries.navigation.internal.strings;

import com.google.android.libraries.navigation.R;

/** String resource ids used by the Navigation SDK. */
public final class NavStrings {

  /**
   * Each field holds an R.string id, not text; callers still load the words through Resources or a
   * Context.
   */
  public static final int companyName = R.string.NAV_SDK_DEFAULT_COMPANY_NAME;

  public static final int disclaimer = R.string.NAV_SDK_DISCLAIMER;

  public static final int gotIt = R.string.NAV_SDK_GOT_IT;

  public static final int iAmIn = R.string.NAV_SDK_I_AM_IN;

  public static final int legalTextLegacy = R.string.NAV_SDK_LEGAL_TEXT_LEGACY;

  public static final int legalText = R.string.NAV_SDK_LEGAL_TEXT;

  public static final int privacyPolicyCapitalized = R.string.NAV_SDK_PRIVACY_POLICY_CAPITALIZED;

  public static final int privacyPolicy = R.string.NAV_SDK_PRIVACY_POLICY;

  public static final int terms = R.string.NAV_SDK_TERMS;

  public static final int termsCapitalized = R.string.NAV_SDK_TERMS_CAPITALIZED;

  public static final int termsClose = R.string.NAV_SDK_TERMS_CLOSE;

  public static final int termsError = R.string.NAV_SDK_TERMS_ERROR;

  public static final int welcomeToGoogleMapsNavigation =
      R.string.NAV_SDK_WELCOME_TO_GOOGLE_MAPS_NAVIGATION;
}
