/*
 * Stores integer id lists per ClientType in one av instance: setIds hands a client and its list to
 * av.b, and getIds builds its result with dz.a from av.o(). Both methods lock on the instance, so
 * a read does not run in the middle of a write.
 */
package com.google.android.libraries.navigation.internal.clientsource;

import com.google.android.libraries.navigation.internal.abd.av;
import com.google.android.libraries.navigation.internal.abd.dz;

import java.util.List;

public final class ClientSourceMap {
    private final av<ClientType, Integer> sourceIds = new av<>();

    public final synchronized dz<Integer> getIds() {
        return dz.a(this.sourceIds.o());
    }

    public final synchronized void setIds(ClientType client, List<Integer> ids) {
        this.sourceIds.b(client, ids);
    }
}
