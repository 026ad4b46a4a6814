/*
 * Stream hook that adds up the counts given to a(long) and b(long) under one lock; reportStats
 * writes them, together with the close status, into its NetworkConfig and hands that config to
 * DelegateHolder.
 */
package com.google.android.libraries.navigation.internal.xp;

import com.google.android.libraries.navigation.internal.ait.ct;
import com.google.android.libraries.navigation.internal.ait.q;
import com.google.android.libraries.navigation.internal.factories2.DelegateHolder;
import com.google.android.libraries.navigation.internal.networkconfig.NetworkConfig;

final class MeteredClientStream extends q {
    private final NetworkConfig metrics;
    /**
     * Set once stats are reported; after that, a() no longer flushes the config.
     */
    private boolean started;
    private final Object lock = new Object();
    private int requested;
    private int consumed;

    MeteredClientStream(NetworkConfig networkConfig) {
        this.metrics = networkConfig;
    }

    @Override
    public final void a(long j) {
        synchronized (this.lock) {
            this.requested += (int) j;
        }
    }

    @Override
    public final void b(long j) {
        synchronized (this.lock) {
            this.consumed += (int) j;
        }
    }

    final void reportStats(ct ctVar) {
        synchronized (this.lock) {
            this.metrics.reportCounts(this.requested, this.consumed);
            // The status code r from the close status is stored alongside the counts.
            this.metrics.status = ctVar.l.r;
            DelegateHolder.getInstance().initialize(this.metrics);
            this.started = true;
        }
    }

    @Override
    public final void a() {
        synchronized (this.lock) {
            if (!this.started) {
                this.metrics.flush();
            }
        }
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.ait.a_2 attributes) {
        synchronized (this.lock) {
            // Peer attributes may set the config's route kind before the config is reported.
            PeerDistanceInterceptor.applyPeerDistance(attributes, this.metrics);
        }
    }
}
