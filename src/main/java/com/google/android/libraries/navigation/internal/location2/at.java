/*
 * Rebuilds au from a parcel: field 1 is the base ac request, field 5 a client list, 8, 9, 11 and
 * 12 flags, 10 and 13 strings, and 14 a long. Unknown ids are skipped. The au constructor folds
 * all of these values into a single request. Writing emits only field 1, so the options survive a
 * round trip only inside the merged request.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class at implements Parcelable.Creator {
    private static au a(Parcel parcel) {
        int end = com.google.android.libraries.navigation.internal.oy.a_2.a(parcel);
        ArrayList clients = null;
        String field10 = null;
        String field13 = null;
        com.google.android.libraries.navigation.internal.pm.ac request = null;
        boolean field8 = false;
        boolean field9 = false;
        boolean field11 = false;
        boolean field12 = false;
        // Long.MAX_VALUE means field 14 was never seen, and au treats that value as no override.
        long field14 = Long.MAX_VALUE;
        // Fields may arrive in any order and may repeat; a later occurrence overwrites an earlier
        // one.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            int fieldId = readInt & 65535;
            if (fieldId == 1) {
                request = com.google.android.libraries.navigation.internal.oy.a_2.a(parcel, readInt,
                        com.google.android.libraries.navigation.internal.pm.ac.CREATOR);
            } else if (fieldId == 5) {
                clients = com.google.android.libraries.navigation.internal.oy.a_2.b(parcel, readInt,
                        com.google.android.libraries.navigation.internal.ox.r.CREATOR);
            } else if (fieldId != 14) {
                switch (fieldId) {
                    case 8:
                        field8 = com.google.android.libraries.navigation.internal.oy.a_2.o(parcel, readInt);
                        break;
                    case 9:
                        field9 = com.google.android.libraries.navigation.internal.oy.a_2.o(parcel, readInt);
                        break;
                    case 10:
                        field10 = com.google.android.libraries.navigation.internal.oy.a_2.j(parcel, readInt);
                        break;
                    case 11:
                        field11 = com.google.android.libraries.navigation.internal.oy.a_2.o(parcel, readInt);
                        break;
                    case 12:
                        field12 = com.google.android.libraries.navigation.internal.oy.a_2.o(parcel, readInt);
                        break;
                    case 13:
                        field13 = com.google.android.libraries.navigation.internal.oy.a_2.j(parcel, readInt);
                        break;
                    default:
                        // Unrecognized ids, including 2 to 4, 6 and 7, are skipped so that parcels
                        // carrying extra fields still decode.
                        com.google.android.libraries.navigation.internal.oy.a_2.n(parcel, readInt);
                        break;
                }
            } else {
                field14 = com.google.android.libraries.navigation.internal.oy.a_2.e(parcel, readInt);
            }
        }
        // Called once the loop has consumed everything up to end.
        com.google.android.libraries.navigation.internal.oy.a_2.m(parcel, end);
        // Absent fields keep their defaults (null, false or Long.MAX_VALUE), which the au
        // constructor treats as "leave the request unchanged".
        return new au(request, clients, field8, field9, field10, field11, field12, field13, field14);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    static void a(au request, Parcel parcel, int flags) {
        int start = com.google.android.libraries.navigation.internal.oy.c.a(parcel, 20293);
        // Only the merged request is written. Fields 5 to 14 are already applied inside request.a,
        // so writing them again is unnecessary.
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 1, request.a, flags, false);
        com.google.android.libraries.navigation.internal.oy.c.b(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by the Parcelable.Creator contract for array unmarshalling.
        return new au[size];
    }
}
