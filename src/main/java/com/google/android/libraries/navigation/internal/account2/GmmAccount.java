package com.google.android.libraries.navigation.internal.account2;

import android.accounts.Account;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.logging.Logger2;

/**
 * Simple string-based account implementation for Maps, including sentinel accounts for the
 * unknown and signed-out states.
 */
public final class GmmAccount extends Account {
  private static AccountListener accountListener;

  /**
   * The sentinel names equal the enum prefixes, so typeOf maps each sentinel back to its own type.
   */
  public static final GmmAccount UNKNOWN_ACCOUNT =
      new GmmAccount(AccountType.UNKNOWN.prefix, "com.google.android.apps.maps");
  public static final GmmAccount SIGNED_OUT_ACCOUNT =
      new GmmAccount(AccountType.SIGNED_OUT.prefix, "com.google.android.apps.maps");

  // Builds an owner info with isDasherAccount set; the result is not kept.
  static {
    // Runs once at class load; build() throws if the builder's required-flag check ever fails.
    new OwnerInfoBuilder().setDasherAccount(false).build();
  }

  /** Returns this account as a platform account. Call only for isGoogle accounts. */
  public final Account getSystemAccount2() {
    // Only GOOGLE accounts may be used as platform accounts.
    if (!isGoogle()) {
      throw new UnsupportedOperationException("getSystemAccount() only valid for GOOGLE accounts.");
    }
    return this;
  }

  private AccountType resolveType() {
    if (AccountTypes.isGoogleAccount(this)) {
      return AccountType.GOOGLE;
    } else {
      // Any name that matches no sentinel prefix is typed GOOGLE, so a non-"com.google" account
      // with such a name fails the check below.
      AccountType accountType = typeOf(name);
      // Accounts whose type is not "com.google" must not resolve to GOOGLE.
      ArrayUtils.checkState(accountType != AccountType.GOOGLE);
      return accountType;
    }
  }

  /**
   * Returns the GmmAccount AccountType of the provided account. A null account is SIGNED_OUT.
   */
  @Deprecated
  public static AccountType getType(GmmAccount account) {
    if (account != null) {
      return account.resolveType();
    } else {
      return AccountType.SIGNED_OUT;
    }
  }

  /** Gets the GmmAccount AccountType from the name. */
  private static AccountType typeOf(String name) {
    // SIGNED_OUT and UNKNOWN need an exact name match, while INCOGNITO matches any name with its
    // prefix. For example, "incognito@x" is INCOGNITO.
    if (AccountType.SIGNED_OUT.prefix.equals(name)) {
      return AccountType.SIGNED_OUT;
    } else if (name.startsWith(AccountType.INCOGNITO.prefix)
        || name.equals("incognitoAccount")) {
      return AccountType.INCOGNITO;
    } else if (AccountType.UNKNOWN.prefix.equals(name)) {
      return AccountType.UNKNOWN;
    }
    return AccountType.GOOGLE;
  }

  /**
   * Converts a nullable platform account into a Gmm Account. Null becomes SIGNED_OUT_ACCOUNT,
   * GmmAccounts are returned as they are, and accounts named like a sentinel account map to that
   * sentinel.
   */
  public static GmmAccount fromAccount(Account a) {
    if (a == null) {
      return SIGNED_OUT_ACCOUNT;

    } else if (a instanceof GmmAccount) {
      return (GmmAccount) a;
    }

    // Matched by name alone, so a platform account named like a sentinel maps to that sentinel
    // whatever its type.
    if (SIGNED_OUT_ACCOUNT.name.equals(a.name)) {
      return SIGNED_OUT_ACCOUNT;
    }

    if (UNKNOWN_ACCOUNT.name.equals(a.name)) {
      return UNKNOWN_ACCOUNT;
    }

    // Reached by every non-sentinel account that is not already a GmmAccount.
    ArrayUtils.checkNotNull(
        accountListener,
            "Must set accountIdProvider when using Gaia GmmAccounts");

    return new GmmAccount(a.name, a.type);
  }

  /** Returns {@code next} after checking that {@code current} is unset or equal to it. */
  private static <T> T checkOnce(Object current, T next) {
    // A repeat call with an equal value passes; a different value fails the check.
    ArrayUtils.checkState(current == null || current.equals(next),
            "May be called only once.");
    return ArrayUtils.checkNotNull(next);
  }

  /** Checks that the account name is non-null and non-empty. */
  private static String requireName(String name) {
      ArrayUtils.checkNotNull(name,
            "GmmAccount requires non-empty name");

    ArrayUtils.checkArgument(
        !name.isEmpty(),
            "GmmAccount requires non-empty name");

    return name;
  }

  /** Checks that the account type is one of the known types. */
  private static String requireType(String type) {
      // Only these two account types are accepted; anything else is logged, then rejected.
      boolean eitherCorrectType =
        "com.google".equals(type)
        || "com.google.android.apps.maps".equals(type);

    if (!eitherCorrectType) {
      Logger2.log("GmmAccount requires a known type. Got \"%s\".", type);
    }
      ArrayUtils.checkArgument(eitherCorrectType,
            "GmmAccount requires a known type");

    return type;
  }

  /**
   * Returns the account name for non-Google accounts. Google accounts require an account id
   * provider.
   */
  public final String getAccountId() {
    if (!isGoogle()) {
      return name;
    }

    ArrayUtils.checkNotNull(null,
            "Must set accountIdProvider when using Gaia GmmAccounts");
    Supplier<String> accountIdSupplier = null;
    return accountIdSupplier.get();
  }

  /**
   * @return Google acc name or null when not google account
   */
  public final String getNameIfGoogle() {
    if (isGoogle()) {
        return name;
    } else {
      return null;
    }
  }

  private GmmAccount(String name, String type) {
        // Name and type are checked before the platform Account stores them.
        super(requireName(name), requireType(type));
  }

  /** Sets the account id provider. May be called only once. */
  public static void setAccountIdProvider(AccountListener provider) {
    accountListener = checkOnce(accountListener, provider);
  }

  /** Returns whether the given name starts with a space. */
  @Deprecated
  public static boolean hasLeadingSpace(String nameOrEmpty) {
    return nameOrEmpty != null && nameOrEmpty.startsWith(" ");
  }
  /** Whether this account resolves to the GOOGLE type. */
  public final boolean isGoogle() {
    // The type is resolved again on each call and never cached.
    return resolveType() == AccountType.GOOGLE;
  }

  /** Whether this account resolves to the INCOGNITO type. */
  public final boolean isIncognito() {
    return resolveType() == AccountType.INCOGNITO;
  }

  /** Whether this account resolves to the SIGNED_OUT type. */
  public final boolean isSignedOut() {
    return resolveType() == AccountType.SIGNED_OUT;
  }

  /** Whether this account resolves to the UNKNOWN type. */
  public final boolean isUnknown() {
    return resolveType() == AccountType.UNKNOWN;
  }

}
