/*
 * Immutable parcelable request that pairs an Account with a request type and an AuthAccount,
 * tagged with an API version. The public constructor fixes the version at 2, while the
 * package-private one lets AccountRequestCreator restore whatever version was read from a parcel.
 * Serialization is delegated to that creator.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.account.AuthAccount;
import com.google.android.libraries.navigation.internal.oy.ParcelableBase;

public final class AccountRequest extends ParcelableBase {

    public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();
    public final Account account;
    public final int apiVersion;
    public final int requestType;
    public final AuthAccount scopes;

    public AccountRequest(Account account, int i, AuthAccount authAccount) {
        this(2, account, i, authAccount);
    }

    AccountRequest(int apiVersion, Account account, int requestType, AuthAccount scopes) {
        this.apiVersion = apiVersion;
        this.account = account;
        this.requestType = requestType;
        this.scopes = scopes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AccountRequestCreator.writeAccountRequest(this, parcel, i);
    }
}
