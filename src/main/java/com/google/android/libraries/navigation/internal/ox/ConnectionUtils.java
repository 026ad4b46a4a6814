/*
 * Static helpers for service connections. requestService passes both callbacks to the requester's
 * register call, identity returns its argument unchanged, and the two flag methods return fixed
 * constants.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.content.ServiceConnection;
import android.os.RemoteException;

public final class ConnectionUtils {
    private static ClientConnection connection;

    static void requestService(ConnectionRequester connectionRequester, GmsCallbacks callbacks, ServiceCallback callback) throws RemoteException {
        connectionRequester.register(callbacks, callback);
    }

    public static ServiceConnection identity(ServiceConnection serviceConnection) {
        return serviceConnection;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }
}
