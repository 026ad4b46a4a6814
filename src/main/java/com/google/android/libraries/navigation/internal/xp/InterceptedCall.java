/*
 * Listener wrapper: when a(ct, cd) arrives, it first shuts down the owning call's transport, which
 * reports its metrics, and only then forwards to the wrapped listener.
 */
package com.google.android.libraries.navigation.internal.xp;

import com.google.android.libraries.navigation.internal.ait.at;
import com.google.android.libraries.navigation.internal.ait.cd;
import com.google.android.libraries.navigation.internal.ait.ct;
import com.google.android.libraries.navigation.internal.ait.n;

final class InterceptedCall extends at {
    private final PeerDistanceCall owner;

    @Override
    public final void a(ct ctVar, cd cdVar) {
        this.owner.channel.shutdown(ctVar);
        super.a(ctVar, cdVar);
    }

    InterceptedCall(PeerDistanceCall peerDistanceCall, n nVar) {
        super(nVar);
        this.owner = peerDistanceCall;
    }
}
