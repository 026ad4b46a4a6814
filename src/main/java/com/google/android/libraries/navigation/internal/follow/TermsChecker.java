package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;

/** API to request user's acceptance of terms and conditions. */
public interface TermsChecker {

  /**
   * Requests a terms and conditions acceptance from user.
   *
   * <p>Results are posted by calling the given {@link PermissionResultCallback}.
   *
   * @param callback listener to receive the result.
   * @param option the option of the navigator initialization.
   */
  void requestTermsAcceptance(PermissionResultCallback callback, TermsAndConditionsCheckOption option);
}
