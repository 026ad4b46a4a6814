/*
 * Default factory held in an.a; it always builds the configured dialog through the three-argument
 * constructor.
 */
package com.google.android.libraries.navigation.internal.yb;

import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;

final class at implements aw {

  at() {
    super();
  }

  @Override
  public final an a(
      com.google.android.libraries.navigation.internal.ya.j termsManager, av callback,
      TermsAndConditionsCheckOption option) {
    return new an(termsManager, callback, option);
  }
}
