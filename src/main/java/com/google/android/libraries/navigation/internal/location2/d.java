/*
 * Rebuilds e from a parcel: an int at id 1 (defaulting to 1), a DeviceOrientationRequestInternal
 * at id 2, and binders at ids 3 and 4. Other ids are skipped. The writer emits the same four ids
 * and reads the binders through e.a() and e.b().
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class d implements Parcelable.Creator {
    private static e a(Parcel parcel) {
        int end = com.google.android.libraries.navigation.internal.oy.a_2.a(parcel);
        IBinder binder3 = null;
        IBinder binder4 = null;
        DeviceOrientationRequestInternal request = null;
        // Default used when id 1 is missing.
        int field1 = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                field1 = com.google.android.libraries.navigation.internal.oy.a_2.d(parcel, readInt);
            } else if (fieldId == 2) {
                // Nested decoding goes through DeviceOrientationRequestInternal.CREATOR, that is,
                // through b.
                request = com.google.android.libraries.navigation.internal.oy.a_2.a(parcel, readInt,
                        DeviceOrientationRequestInternal.CREATOR);
            } else if (fieldId == 3) {
                binder3 = com.google.android.libraries.navigation.internal.oy.a_2.g(parcel, readInt);
            } else if (fieldId != 4) {
                com.google.android.libraries.navigation.internal.oy.a_2.n(parcel, readInt);
            } else {
                binder4 = com.google.android.libraries.navigation.internal.oy.a_2.g(parcel, readInt);
            }
        }
        com.google.android.libraries.navigation.internal.oy.a_2.m(parcel, end);
        // The request stays null when id 2 is absent.
        return new e(field1, request, binder3, binder4);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    static void a(e update, Parcel parcel, int flags) {
        int start = com.google.android.libraries.navigation.internal.oy.c.a(parcel, 20293);
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 1, update.a);
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 2, update.b, flags, false);
        // Binder values come from the accessors a() and b(), matching binder3 and binder4 in the
        // reader.
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 3, update.a(), false);
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 4, update.b(), false);
        com.google.android.libraries.navigation.internal.oy.c.b(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new e[size];
    }
}
