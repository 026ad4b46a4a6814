/*
 * Parcelable container that carries an account accessor binder across process boundaries, together
 * with account info and two flags. Writing is delegated to AccountHolderCreator, which also serves
 * as CREATOR for reading. getAccountAccessor turns the raw binder into an AccountAccessor,
 * preferring an implementation in the same process over a proxy. equals compares holders by
 * account info and by the accessor obtained that way.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.os.AccountInfo;
import com.google.android.libraries.navigation.internal.oy.ParcelableBase;

public final class AccountAccessorHolder extends ParcelableBase {
    public static final Parcelable.Creator<AccountAccessorHolder> CREATOR = new AccountHolderCreator();
    public final int version;
    public IBinder binder;
    public AccountInfo accountInfo;
    public boolean isPrimary;
    public boolean isBound;

    /**
     * Returns null when no binder is held. A local interface registered under the accessor
     * descriptor is returned directly; otherwise calls go through a new AccountAccessorProxy.
     */
    public final AccountAccessor getAccountAccessor() {
        IBinder iBinder = this.binder;
        if (iBinder == null) {
            return null;
        } else if (iBinder == null) {
            return null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface instanceof AccountAccessor) {
                return (AccountAccessor) localInterface;
            } else {
                return new AccountAccessorProxy(iBinder);
            }
        }
    }

    AccountAccessorHolder(int version, IBinder iBinder, AccountInfo accountInfo, boolean isPrimary, boolean isBound) {
        this.version = version;
        binder = iBinder;
        this.accountInfo = accountInfo;
        this.isPrimary = isPrimary;
        this.isBound = isBound;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AccountHolderCreator.writeAccountHolder(this, parcel, i);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }

        if (this == object) {
            return true;
        }

        if (!(object instanceof AccountAccessorHolder)) {
            return false;
        }

        AccountAccessorHolder holder = (AccountAccessorHolder) object;
        // accountInfo must be non-null on this side, or this call throws NullPointerException.
        return accountInfo.equals(holder.accountInfo)
                && ObjectUtils.equal(getAccountAccessor(), holder.getAccountAccessor());
    }
}
