/*
 * Reports whether an int is a known AccountType number by checking that forNumber returns
 * non-null; for example 3 passes and 4 fails.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class AccountTypeVerifier implements bb {
    public static final bb INSTANCE = new AccountTypeVerifier();

    private AccountTypeVerifier() {}

    @Override
    public final boolean a(int number) {
      return AccountProtos.AccountInfo.AccountType.forNumber(number) != null;
    }
  }
