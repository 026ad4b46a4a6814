/*
 * Handler callback that processes two message kinds for a ConnectionManager's map of
 * ConnectionRecords keyed by ServiceKey. Both kinds carry the key in message.obj and lock the
 * connection map, so they run one at a time with other code that locks the same map. Message 0
 * drops an idle record and runs its cleanup first when flagged. Message 1 reports a record that is
 * still in state 3 as disconnected.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

final class ServiceHandlerCallback implements Handler.Callback {
    private final ConnectionManager manager;

    ServiceHandlerCallback(ConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // Removes the record for the key once it has become idle.
                synchronized (ConnectionManager.getConnectionMap(manager)) {
                    ServiceKey s = (ServiceKey) message.obj;
                    ConnectionRecord connectionRecord = (ConnectionRecord) ConnectionManager.getConnectionMap(manager).get(s);
                    // A record that became busy again after the message was posted is kept, so
                    // only records still idle when the message is handled are removed.
                    if (connectionRecord != null && connectionRecord.isIdle()) {
                        if (connectionRecord.needsCleanup) {
                            connectionRecord.cleanup();
                        }
                        ConnectionManager.getConnectionMap(manager).remove(s);
                    }
                    return true;
                }
            case 1:
                // Reports a record still in state 3 as disconnected.
                synchronized (ConnectionManager.getConnectionMap(manager)) {
                    ServiceKey s = (ServiceKey) message.obj;
                    ConnectionRecord record = (ConnectionRecord) ConnectionManager.getConnectionMap(manager).get(s);
                    if (record != null && record.state == 3) {
                        String obj = String.valueOf(s);
                        new Exception();
                        ComponentName componentName = record.componentName;
                        if (componentName == null) {
                            componentName = null;
                        }
                        // When the record has no component name, one is built from the key's
                        // package name with the class name unknown. checkNotNull fails if that
                        // package name is null.
                        ComponentName disconnectedName = componentName;
                        if (disconnectedName == null) {
                            disconnectedName = new ComponentName((String) Preconditions.checkNotNull((Object) s.packageName), "unknown");
                        }
                        record.onServiceDisconnected(disconnectedName);
                    }
                    return true;
                }
            default:
                return false;
        }
    }
}
