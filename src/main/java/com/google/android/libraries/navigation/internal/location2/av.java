/*
 * Rebuilds aw from a parcel and writes it back. The fields are an int at id 1 (defaulting to 1),
 * an au request at 2, binders at 3, 5 and 6, a PendingIntent at 4 and a string at 8. Unknown ids
 * are skipped. The write side reads the binders through aw's accessor methods c(), b() and a(),
 * and no field uses id 7.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class av implements Parcelable.Creator {
    private static aw a(Parcel parcel) {
        int end = com.google.android.libraries.navigation.internal.oy.a_2.a(parcel);
        String field8 = null;
        PendingIntent pendingIntent = null;
        IBinder binder3 = null;
        IBinder binder5 = null;
        IBinder binder6 = null;
        au request = null;
        // Default used when id 1 is missing from the parcel.
        int field1 = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            switch (65535 & readInt) {
                case 1:
                    field1 = com.google.android.libraries.navigation.internal.oy.a_2.d(parcel, readInt);
                    // continue acts the same as break here, because nothing follows the switch
                    // inside the loop.
                    continue;
                case 2:
                    request = com.google.android.libraries.navigation.internal.oy.a_2.a(parcel, readInt, au.CREATOR);
                    break;
                case 3:
                    binder3 = com.google.android.libraries.navigation.internal.oy.a_2.g(parcel, readInt);
                    break;
                case 4:
                    pendingIntent = com.google.android.libraries.navigation.internal.oy.a_2.a(parcel, readInt,
                            PendingIntent.CREATOR);
                    break;
                case 5:
                    binder5 = com.google.android.libraries.navigation.internal.oy.a_2.g(parcel, readInt);
                    break;
                case 6:
                    binder6 = com.google.android.libraries.navigation.internal.oy.a_2.g(parcel, readInt);
                    break;
                case 8:
                    field8 = com.google.android.libraries.navigation.internal.oy.a_2.j(parcel, readInt);
                    break;
                default:
                    // Skips any id not listed above, including 7, by its encoded size so the next
                    // header is read correctly.
                    com.google.android.libraries.navigation.internal.oy.a_2.n(parcel, readInt);
                    break;
            }
        }
        com.google.android.libraries.navigation.internal.oy.a_2.m(parcel, end);
        // The constructor order differs from the id order: binder3, binder5, then the
        // PendingIntent, then binder6.
        return new aw(field1, request, binder3, binder5, pendingIntent, binder6, field8);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    static void a(aw update, Parcel parcel, int flags) {
        int start = com.google.android.libraries.navigation.internal.oy.c.a(parcel, 20293);
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 1, update.a);
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 2, update.b, flags, false);
        // The binder for id 3 comes from update.c(), while id 4 uses the c field, so the accessor
        // and the field with the same name carry different values.
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 3, update.c(), false);
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 4, update.c, flags, false);
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 5, update.b(), false);
        // id 6 is written from a(), matching binder6 in the reader.
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 6, update.a(), false);
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 8, update.d, false);
        com.google.android.libraries.navigation.internal.oy.c.b(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new aw[size];
    }
}
