package com.google.android.libraries.navigation.internal.account2;

import android.accounts.Account;

/** Helpers for checking platform account types. */
public final class AccountTypes {
  public static boolean isGoogleAccount(Account account) {
    // A null account is never a Google account; the type must match exactly.
    return account != null && account.type.equals("com.google");
  }
}
