/*
 * Helper stub whose own accessor and equals methods throw NoSuchMethodError. Its useful member is
 * getAccountSafely, which fetches an account from any accessor.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

public final class AccountHelper extends AbstractAccountAccessorStub {
    @Override
    public final Account getAccount() {
        throw new NoSuchMethodError();
    }

    /**
     * Returns null for a null accessor or on RemoteException. The caller's binder identity is
     * cleared for the call and restored in finally on every path.
     */
    public static Account getAccountSafely(AccountAccessor accountAccessor) {
        if (accountAccessor != null) {
            long identity = Binder.clearCallingIdentity();

            Account account;
            try {
                account = accountAccessor.getAccount();
            } catch (RemoteException e) {
                return null;
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
            return account;
        } else {
            return null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        throw new NoSuchMethodError();
    }
}
