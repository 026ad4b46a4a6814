/*
 * Remote callback contract: h receives binder calls and dispatches them to these methods, and k
 * sends them across a binder.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.IInterface;
import android.os.RemoteException;

public interface IFusedLocationProviderCallback extends IInterface {
    void a() throws RemoteException;

    void a(g result) throws RemoteException;
}
