/*
 * Adapter contract with two lookups, each taking the pt.l type that GoogleMapDelegate.addMarker
 * returns and producing a pe.k.
 */
package com.google.android.libraries.navigation.internal.ps;

import android.os.RemoteException;

public interface InfoWindowAdapterDelegate{
    com.google.android.libraries.navigation.internal.pe.k getInfoContents(final com.google.android.libraries.navigation.internal.pt.l p0) throws RemoteException;

    com.google.android.libraries.navigation.internal.pe.k getInfoWindow(final com.google.android.libraries.navigation.internal.pt.l p0) throws RemoteException;
}
