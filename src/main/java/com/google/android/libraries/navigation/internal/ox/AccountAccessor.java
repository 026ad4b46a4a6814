/*
 * Binder interface with one call, which returns an Android Account and may throw RemoteException.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;
}
