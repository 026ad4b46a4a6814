/*
 * Client-side proxy that forwards getAccount over binder to a remote account accessor, using
 * transaction code 2 and reading back a typed Account.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.libraries.navigation.internal.o.BaseProxy;
import com.google.android.libraries.navigation.internal.o.ParcelHelper;

public final class AccountAccessorProxy extends BaseProxy implements AccountAccessor {

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel parcel = this.obtainData();
        parcel = this.transact(2, parcel);
        // The Account must be read before the reply parcel is recycled, since recycle returns the
        // parcel to the pool for reuse.
        Account account = ParcelHelper.readTypedObject(parcel, Account.CREATOR);
        parcel.recycle();
        return account;
    }

    AccountAccessorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
    }
}
