/*
 * Contract for a service connection that reports its bound and connected state and can disconnect.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.content.ServiceConnection;
import android.os.RemoteException;

public interface ClientConnection {
    ServiceConnection getConnection();

    void disconnect() throws RemoteException;

    boolean isConnected();

    boolean isBound();
}
