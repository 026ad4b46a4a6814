/*
 * Interceptor that attaches a fresh ClientTransport to each call's options so that per-call
 * network metrics are gathered, and that classifies the peer's socket address into a route kind. a
 * builds the transport, adds it to the options through gVar.a and wraps the resulting call in
 * PeerDistanceCall, so the transport learns when the call closes.
 */
package com.google.android.libraries.navigation.internal.xp;

import com.google.android.libraries.navigation.internal.abb.Supplier;
import com.google.android.libraries.navigation.internal.ait.av;
import com.google.android.libraries.navigation.internal.ait.cf;
import com.google.android.libraries.navigation.internal.ait.l;
import com.google.android.libraries.navigation.internal.ait.m;
import com.google.android.libraries.navigation.internal.clientmetrics.RouteKind;
import com.google.android.libraries.navigation.internal.xo.CallOptionKeys;
import com.google.android.libraries.navigation.internal.factories2.Tag;
import com.google.android.libraries.navigation.internal.networkconfig.NetworkConfig;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class PeerDistanceInterceptor implements m {
    private static PeerDistanceInterceptor instance;
    private final Supplier<Boolean> enabled;

    /**
     * Created lazily under the class lock; the shared instance uses AlwaysTrue as its enabled
     * switch.
     */
    public static synchronized PeerDistanceInterceptor getInstance() {
        PeerDistanceInterceptor peerDistanceInterceptor;
        synchronized (PeerDistanceInterceptor.class) {
            if (instance == null) {
                instance = new PeerDistanceInterceptor(AlwaysTrue.INSTANCE);
            }
            peerDistanceInterceptor = instance;
        }
        return peerDistanceInterceptor;
    }

    private PeerDistanceInterceptor(Supplier<Boolean> supplier) {
        this.enabled = supplier;
    }

    @Override
    public final <ReqT, RespT> l<ReqT, RespT> a(cf<ReqT, RespT> cfVar,
            com.google.android.libraries.navigation.internal.ait.g gVar,
            com.google.android.libraries.navigation.internal.ait.h hVar) {
        if (!this.enabled.a().booleanValue()) {
            // When disabled, the call is made from the original options with no transport
            // attached.
            return hVar.a(cfVar, gVar);
        }
        Tag tag = gVar.a(CallOptionKeys.RPC_PATH_KEY);
        // A Tag in the options names the config; without one, the method descriptor's b is used,
        // paired with the string from hVar.a().
        ClientTransport clientTransport = tag == null ? new ClientTransport(hVar.a(), cfVar.b) : new ClientTransport(hVar.a(), tag);
        return new PeerDistanceCall(hVar.a(cfVar, gVar.a(clientTransport)), clientTransport);
    }

    /** Records in-process and inter-process peers; network peers are left as they are. */
    static void applyPeerDistance(com.google.android.libraries.navigation.internal.ait.a_2 attributes, NetworkConfig networkConfig) {
        SocketAddress socketAddress = attributes.a(av.a);
        // InetSocketAddress peers return early and routeKind keeps its value; an address of any
        // type not listed below also leaves it unchanged.
        if (socketAddress instanceof InetSocketAddress) {
            return;
        }
        if (socketAddress instanceof com.google.android.libraries.navigation.internal.aiz.a_2) {
            networkConfig.routeKind = RouteKind.PEER_DISTANCE_IN_PROCESS;
        } else if (socketAddress instanceof com.google.android.libraries.navigation.internal.aiv.a_2) {
            networkConfig.routeKind = RouteKind.PEER_DISTANCE_INTER_PROCESS;
        }
    }
}
