package com.google.android.libraries.navigation.internal.account2;

/** GmmAccount AccountType, with the account-name prefix of each type. */
public enum AccountType {
  /** Encoded user state unknown. */
  UNKNOWN("unknown@"),
  /** A Google account. */
  GOOGLE(""),
  /** An incognito account. */
  INCOGNITO("incognito@"),
  /** The signed-out state. */
  SIGNED_OUT("signedout@");

  /**
   * Empty for GOOGLE, so GOOGLE is the fallback in name matching rather than a prefix match.
   */
  public final String prefix;

  AccountType(String prefix) {
    this.prefix = prefix;
  }
}
