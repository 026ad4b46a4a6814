/*
 * Outgoing proxy for the callback interface. It writes each call into a parcel and sends it over
 * the binder, using code 1 for a g result and code 2 for the argument-free call, which matches h's
 * dispatch.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class k extends com.google.android.libraries.navigation.internal.o.b implements IFusedLocationProviderCallback {
    k(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final void a(g result) throws RemoteException {
        // h_() supplies the parcel that the transaction is built in.
        Parcel parcel = h_();
        com.google.android.libraries.navigation.internal.o.d.a(parcel, result);
        c(1, parcel);
    }

    @Override
    public final void a() throws RemoteException {
        // Sends an empty parcel, since h reads no data for code 2.
        c(2, h_());
    }
}
