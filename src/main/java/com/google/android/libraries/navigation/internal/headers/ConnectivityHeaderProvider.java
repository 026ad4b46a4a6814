/*
 * Emits a fixed connectivity entry with the value "true" when the device is connected. Otherwise
 * it hands callers a shared pending object to wait on. The first header lookup registers a
 * broadcast receiver for connectivity changes. onConnectivityChanged then re-checks the state and
 * delivers the header to the pending object once connected. The connected state is read from the
 * injected ExperimentFlags, and pendingHeader is guarded by the instance lock.
 */
package com.google.android.libraries.navigation.internal.headers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bu;
import com.google.android.libraries.navigation.internal.ace.d;
import com.google.android.libraries.navigation.internal.devicestate.ExperimentFlags;
import com.google.android.libraries.navigation.internal.metadata.Metadata;
import com.google.android.libraries.navigation.internal.request2.MetadataProvider;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectivityHeaderProvider implements MetadataProvider<String> {

    /**
     * Built once and shared, since its value never varies.
     */
    private static final Metadata<String> connectedHeader = Metadata.create("connectivity", Boolean.toString(true));
    private final BroadcastReceiver receiver = new ConnectivityReceiver(this);
    /**
     * Ensures the receiver is registered with the context at most once per provider.
     */
    private final AtomicBoolean registered = new AtomicBoolean(false);
    private final Context context;
    private final ExperimentFlags connectivity;
    /**
     * Null while nobody is waiting. Once set, it is reused by every disconnected caller until
     * onConnectivityChanged clears it.
     */
    private bu<Metadata<String>> pendingHeader;

    public ConnectivityHeaderProvider(Context context, ExperimentFlags c) {
        this.connectivity = c;
        this.context = context;
    }

    private final Metadata<String> getConnectivityHeader() {
        // Every lookup, including the one from onConnectivityChanged, first makes sure the
        // receiver is registered.
        registerReceiver();
        if (isConnected()) {
            return connectedHeader;
        }
        return null;
    }

    @Override
    public final bb<Metadata<String>> getMetadata() {
        Metadata<String> connectivityHeader = getConnectivityHeader();
        if (connectivityHeader != null) {
            return ap.a(connectivityHeader);
        }
        synchronized (this) {
            bu<Metadata<String>> pending = this.pendingHeader;
            // Reusing the existing object means concurrent disconnected callers share a single
            // wait.
            if (pending != null) {
                return ap.a(pending);
            }
            bu<Metadata<String>> created = new bu<>();
            this.pendingHeader = created;
            return ap.a(created);
        }
    }

    private final void registerReceiver() {
        if (!this.registered.getAndSet(true)) {
            BroadcastReceiver broadcastReceiver = this.receiver;
            this.context.registerReceiver(broadcastReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    /**
     * Returns early when nobody is waiting, so connectivity broadcasts without waiters do no work.
     */
    final void onConnectivityChanged() {
        synchronized (this) {
            d pending = this.pendingHeader;
            if (pending == null) {
                return;
            }
            Metadata<String> connectivityHeader = getConnectivityHeader();
            if (connectivityHeader != null) {
                pending.a(connectivityHeader);
            } else if (pending.isDone()) {
                this.pendingHeader = null;
            }
        }
    }

    private final boolean isConnected() {
        return this.connectivity.isConnected();
    }
}
