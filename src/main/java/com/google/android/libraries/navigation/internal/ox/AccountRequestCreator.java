/*
 * Reads and writes AccountRequest in a tagged-field parcel format through ParcelReader and
 * ParcelWriter. Each field is written with its numeric id. Reading loops over field headers until
 * the recorded end, dispatches on the id and skips unknown ids, so fields may arrive in any order.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.account.AuthAccount;
import com.google.android.libraries.navigation.internal.oy.ParcelReader;
import com.google.android.libraries.navigation.internal.oy.ParcelWriter;

public final class AccountRequestCreator implements Parcelable.Creator {
    /**
     * Fields absent from the parcel keep their defaults: zero for both ints and null for the
     * account and scopes.
     */
    private static AccountRequest readAccountRequest(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int requestType = 0;
        Account account = null;
        int apiVersion = 0;
        AuthAccount scopes = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id; for example, a header whose low
            // bits are 3 fills requestType.
            switch(0xffff & header) {
                case 1:
                    apiVersion = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    requestType = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    scopes = ParcelReader.readParcelable(parcel, header, AuthAccount.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new AccountRequest(apiVersion, account, requestType, scopes);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readAccountRequest(parcel);
    }

    /**
     * Field ids 1 to 4 here must stay in step with the cases in readAccountRequest, or values land
     * in the wrong fields or are skipped.
     */
    static void writeAccountRequest(AccountRequest request, Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, request.apiVersion);
        ParcelWriter.writeParcelable(parcel, 2, request.account, i, false);
        ParcelWriter.writeInt(parcel, 3, request.requestType);
        ParcelWriter.writeParcelable(parcel, 4, request.scopes, i, false);
        ParcelWriter.finishHeader(parcel, header);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountRequest[i];
    }
}
