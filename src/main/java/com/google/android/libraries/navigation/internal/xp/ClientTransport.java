/*
 * Per-call transport that holds a NetworkConfig with gRPC content type and reports it once when
 * the call closes. a hands out streams; shutdown either reports through the metered stream or,
 * when no stream was created, records the status and passes the config to DelegateHolder directly.
 */
package com.google.android.libraries.navigation.internal.xp;

import com.google.android.libraries.navigation.internal.ait.ct;
import com.google.android.libraries.navigation.internal.ait.q;
import com.google.android.libraries.navigation.internal.ait.t;
import com.google.android.libraries.navigation.internal.factories2.DelegateHolder;
import com.google.android.libraries.navigation.internal.factories2.Tag;
import com.google.android.libraries.navigation.internal.networkconfig.NetworkConfig;

final class ClientTransport extends t {
    private final Object lock = new Object();
    private MeteredClientStream stream = null;
    private boolean started = false;
    private final NetworkConfig transportOptions;

    /** Only the first stream is metered; later ones get a no-op stream. */
    @Override
    public final q a() {
        synchronized (this.lock) {
            if (this.stream != null) {
                return new NoopClientStream();
            }
            MeteredClientStream meteredClientStream = new MeteredClientStream(this.transportOptions);
            this.stream = meteredClientStream;
            return meteredClientStream;
        }
    }

    private ClientTransport(NetworkConfig networkConfig) {
        this.transportOptions = networkConfig;
        networkConfig.setContentType("application/grpc");
    }

    ClientTransport(String str, Tag tag) {
        this(NetworkConfig.create(str, tag));
    }

    /**
     * Builds the URL from the two strings as https, then host, a slash and path.
     */
    ClientTransport(String str, String str2) {
        this(new NetworkConfig("https://" + str + "/" + str2));
    }

    final void shutdown(ct ctVar) {
        synchronized (this.lock) {
            // started works as a shut-down-once flag: a second close returns without reporting
            // again.
            if (this.started) {
                return;
            }
            this.started = true;
            MeteredClientStream meteredClientStream = this.stream;
            if (meteredClientStream == null) {
                // With no stream created, the status code r of the close status is the only value
                // recorded.
                this.transportOptions.status = ctVar.l.r;
                DelegateHolder.getInstance().initialize(this.transportOptions);
            } else {
                meteredClientStream.reportStats(ctVar);
            }
        }
    }
}
