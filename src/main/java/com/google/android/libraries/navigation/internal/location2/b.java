/*
 * Reads and writes DeviceOrientationRequestInternal: id 1 is the m request, id 2 the r client list
 * and id 3 the tag. Other ids are skipped. Missing fields fall back to the class's shared defaults
 * rather than null.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class b implements Parcelable.Creator {
    private static DeviceOrientationRequestInternal a(Parcel parcel) {
        int end = com.google.android.libraries.navigation.internal.oy.a_2.a(parcel);
        String tag = null;
        // If id 1 is absent, the shared default instance is used, so the request field is never
        // null after decoding.
        com.google.android.libraries.navigation.internal.pm.m request = DeviceOrientationRequestInternal.b_4;
        // If id 2 is absent, the result shares the static empty list rather than getting a fresh
        // one.
        List clients = DeviceOrientationRequestInternal.a;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                request = com.google.android.libraries.navigation.internal.oy.a_2.a(parcel, readInt,
                        com.google.android.libraries.navigation.internal.pm.m.CREATOR);
            } else if (fieldId == 2) {
                clients = com.google.android.libraries.navigation.internal.oy.a_2.b(parcel, readInt,
                        com.google.android.libraries.navigation.internal.ox.r.CREATOR);
            } else if (fieldId != 3) {
                com.google.android.libraries.navigation.internal.oy.a_2.n(parcel, readInt);
            } else {
                tag = com.google.android.libraries.navigation.internal.oy.a_2.j(parcel, readInt);
            }
        }
        com.google.android.libraries.navigation.internal.oy.a_2.m(parcel, end);
        // The tag stays null when id 3 is absent.
        return new DeviceOrientationRequestInternal(request, clients, tag);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    static void a(DeviceOrientationRequestInternal request, Parcel parcel, int flags) {
        int start = com.google.android.libraries.navigation.internal.oy.c.a(parcel, 20293);
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 1, request.deviceOrientationRequest, flags, false);
        // The list goes through c.d, unlike the single parcelables, which use c.a.
        com.google.android.libraries.navigation.internal.oy.c.d(parcel, 2, request.clients, false);
        com.google.android.libraries.navigation.internal.oy.c.a(parcel, 3, request.tag, false);
        com.google.android.libraries.navigation.internal.oy.c.b(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceOrientationRequestInternal[size];
    }
}
