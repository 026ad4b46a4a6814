/*
 * Factory for configured terms dialogs; an.a holds the default implementation.
 */
package com.google.android.libraries.navigation.internal.yb;

import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;

public interface aw {
  an a(
      com.google.android.libraries.navigation.internal.ya.j termsManager, av callback,
      TermsAndConditionsCheckOption option);
}
