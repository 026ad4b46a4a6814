/*
 * Call wrapper that keeps the call's ClientTransport and, in a(n, cd), replaces the listener with
 * an InterceptedCall, so the transport reports when the listener receives a(ct, cd).
 */
package com.google.android.libraries.navigation.internal.xp;

import com.google.android.libraries.navigation.internal.ait.ar;
import com.google.android.libraries.navigation.internal.ait.cd;
import com.google.android.libraries.navigation.internal.ait.l;
import com.google.android.libraries.navigation.internal.ait.n;

final class PeerDistanceCall extends ar {
    public final ClientTransport channel;

    PeerDistanceCall(l lVar, ClientTransport clientTransport) {
        super(lVar);
        this.channel = clientTransport;
    }

    @Override
    public final void a(n nVar, cd cdVar) {
        b().a(new InterceptedCall(this, nVar), cdVar);
    }
}
