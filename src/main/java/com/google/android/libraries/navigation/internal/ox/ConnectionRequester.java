/*
 * Binder interface with one call that registers callbacks with a remote service.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.os.IInterface;
import android.os.RemoteException;

public interface ConnectionRequester extends IInterface {
    void register(GmsCallbacks callbacks, ServiceCallback callback) throws RemoteException;
}
