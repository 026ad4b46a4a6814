/*
 * Incoming binder stub for the callback interface. It maps transaction code 1 to a(g), after
 * unparcelling the result, and code 2 to a(). It reports any other code as unhandled by returning
 * false.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class h extends com.google.android.libraries.navigation.internal.o.a_2 implements IFusedLocationProviderCallback {
    public h() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean a(int code, Parcel data, Parcel reply) throws RemoteException {
        // Codes other than 1 and 2 return false without touching data, leaving them to the caller.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            a();
        } else {
            // The g is read with g.CREATOR, the counterpart of what k writes for code 1.
            g result = com.google.android.libraries.navigation.internal.o.d.a(data, g.CREATOR);
            com.google.android.libraries.navigation.internal.o.d.a(data);
            a(result);
        }
        return true;
    }
}
