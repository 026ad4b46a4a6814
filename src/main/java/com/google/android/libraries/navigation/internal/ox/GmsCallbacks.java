/*
 * Binder callback interface through which a remote service reports a status with a Bundle, a bound
 * binder with a Bundle, or a bound binder with a ResultCallback.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface GmsCallbacks extends IInterface {
    void onStatusBundle(int statusCode, Bundle bundle) throws RemoteException;

    void onServiceBound(int statusCode, IBinder iBinder, Bundle bundle) throws RemoteException;

    void onServiceBoundWithResult(int statusCode, IBinder iBinder, ResultCallback resultCallback) throws RemoteException;
}
