/*
 * Creator for g: a result wrapping one ae status at id 1, with every other id skipped. The write
 * side emits only that status, so a round trip preserves exactly one value.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.Parcel;
import android.os.Parcelable;

public final class f implements Parcelable.Creator {
    private static g a(Parcel parcel) {
        int end = com.google.android.libraries.navigation.internal.oy.a_2.a(parcel);
        // Stays null when id 1 is missing, in which case the resulting g holds a null status.
        com.google.android.libraries.navigation.internal.ot.ae status = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            if ((65535 & readInt) != 1) {
                com.google.android.libraries.navigation.internal.oy.a_2.n(parcel, readInt);
            } else {
                status = com.google.android.libraries.navigation.internal.oy.a_2.a(parcel, readInt,
                        com.google.android.libraries.navigation.internal.ot.ae.CREATOR);
            }
        }
        com.google.android.libraries.navigation.internal.oy.a_2.m(parcel, end);
        // The constructor stores the status as given, with no substitution for null.
        return new g(status);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    static void a(g result, Parcel parcel, int flags) {
        int start = com.google.android.libraries.navigation.internal.oy.c.a(parcel, 20293);
        // Writes result.a under id 1, the only id the reader keeps.
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 1, result.a, flags, false);
        com.google.android.libraries.navigation.internal.oy.c.b(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new g[size];
    }
}
