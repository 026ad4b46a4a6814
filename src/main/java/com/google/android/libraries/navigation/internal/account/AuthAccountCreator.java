/*
 * Reads and writes AuthAccount as a Parcel object made of numbered fields. writeAccount opens an
 * object header, writes fields 1 to 12 and closes the header; readFromParcel reads field headers
 * until the object's end and dispatches on each field number. Unknown numbers are skipped, and a
 * field that never appears keeps its default of null or 0. The number used for each field must
 * match in both methods.
 */
package com.google.android.libraries.navigation.internal.account;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.api.Scope;
import com.google.android.libraries.navigation.internal.parcel.ParcelReader;
import com.google.android.libraries.navigation.internal.parcel.ParcelWriter;

import java.util.ArrayList;

public final class AuthAccountCreator implements Parcelable.Creator {
    private static AuthAccount readFromParcel(Parcel parcel) {
        // end is the Parcel position where this object's data stops, taken from its header.
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String accountId = null;
        String tokenId = null;
        String email = null;
        String displayName = null;
        Uri uri = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        long expirationTime = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountId = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    tokenId = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    email = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    displayName = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    expirationTime = ParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    obfuscatedIdentifier = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    grantedScopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    givenName = ParcelReader.readString(parcel, header);
                    break;
                case 12:
                    familyName = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Skipping rather than failing lets data with extra field numbers still be
                    // read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // extraScopes starts empty here, because no Parcel field carries it.
        return new AuthAccount(version, accountId, tokenId, email, displayName, uri, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    static void writeAccount(AuthAccount authAccount, Parcel parcel, int flags) {
        // start must be passed unchanged to finishObjectHeader after the last field is written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, authAccount.version);
        ParcelWriter.writeString(parcel, 2, authAccount.accountId, false);
        ParcelWriter.writeString(parcel, 3, authAccount.tokenId, false);
        ParcelWriter.writeString(parcel, 4, authAccount.email, false);
        ParcelWriter.writeString(parcel, 5, authAccount.displayName, false);
        // flags is forwarded to the nested Uri so it is written with the caller's Parcelable
        // flags.
        ParcelWriter.writeParcelable(parcel, 6, authAccount.photoUri, flags, false);
        ParcelWriter.writeString(parcel, 7, authAccount.serverAuthCode, false);
        ParcelWriter.writeLong(parcel, 8, authAccount.expirationTime);
        ParcelWriter.writeString(parcel, 9, authAccount.obfuscatedIdentifier, false);
        ParcelWriter.writeTypedList(parcel, 10, authAccount.grantedScopes, false);
        ParcelWriter.writeString(parcel, 11, authAccount.givenName, false);
        ParcelWriter.writeString(parcel, 12, authAccount.familyName, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AuthAccount[size];
    }
}
