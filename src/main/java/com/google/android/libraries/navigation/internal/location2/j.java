/*
 * Remote service contract for location requests. Calls take an ac request with an as listener, a d
 * request with a PendingIntent, or update objects of type aw (deprecated) and e. Several calls
 * report back through an az callback.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.libraries.navigation.internal.ou.az;

public interface j extends IInterface {
    void a(PendingIntent pendingIntent) throws RemoteException;

    void a(com.google.android.libraries.navigation.internal.pm.d request, PendingIntent pendingIntent, az callback) throws RemoteException;

    void a(as listener, az callback) throws RemoteException;

    void a(as listener, com.google.android.libraries.navigation.internal.pm.ac request, az callback) throws RemoteException;

    /**
     * Older update form that carries au requests; e carries DeviceOrientationRequestInternal
     * instead.
     */
    @Deprecated
    void a(aw update) throws RemoteException;

    void a(e update) throws RemoteException;
}
