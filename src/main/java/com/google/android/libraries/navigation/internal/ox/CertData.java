/*
 * Binder interface exposing a version number and an ObjectWrapper, each fetched by a remote call
 * that may throw RemoteException.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.libraries.navigation.internal.pe.ObjectWrapper;

public interface CertData extends IInterface {
    int getVersion() throws RemoteException;

    ObjectWrapper getWrapper() throws RemoteException;
}
